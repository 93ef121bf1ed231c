/*
 * When an interstitial closes, asks StartupSceen to load a new one, so the next ad is ready for
 * showInterstitialOrLoad.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import com.google.android.gms.ads.AdListener;

class StartupAdClosedListener extends AdListener {
    final StartupSceen screen;

    StartupAdClosedListener(StartupSceen s) {
        super();
        screen = s;
    }

    @Override
    public void onAdClosed() {
        screen.loadInterstitial();
    }
}
