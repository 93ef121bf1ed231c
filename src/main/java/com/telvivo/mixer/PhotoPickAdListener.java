package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial each time one is closed.
 */
class PhotoPickAdListener extends AdListener {
    final PhotoPickScreen screen;

    PhotoPickAdListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        screen.loadAd();
    }
}
