package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

/**
 * Calls activity.loadAd() each time an ad is closed.
 */
class AdClosedListener4 extends AdListener {
    final MixerActivity activity;

    AdClosedListener4(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
