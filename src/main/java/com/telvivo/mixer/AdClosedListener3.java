package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as the current one is closed.
 */
class AdClosedListener3 extends AdListener {
    final CollageEditorActivity3 adActivity;
    AdClosedListener3(CollageEditorActivity3 k) {
        adActivity = k;
    }

    @Override
    public void onAdClosed() {
        adActivity.loadInterstitial();
    }
}
