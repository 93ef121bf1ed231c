/*
 * Ad listener that asks the mixer activity to load another ad as soon as the current one is
 * closed.
 */
package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

class MixerAdClosedListener extends AdListener {
    final MixerActivity activity;

    MixerAdClosedListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
