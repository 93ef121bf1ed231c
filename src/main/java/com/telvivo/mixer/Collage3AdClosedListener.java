package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as the current one is closed.
 */
class Collage3AdClosedListener extends AdListener {
    final CollageEditorActivity3 adActivity;
    Collage3AdClosedListener(CollageEditorActivity3 k) {
        adActivity = k;
    }

    @Override
    public void onAdClosed() {
        adActivity.loadInterstitial();
    }
}
