/*
 * Reloads ImageDetailActivity's interstitial each time one is closed, so a fresh ad is loading
 * before the next attempt to show one.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import com.google.android.gms.ads.AdListener;

class ViewerAdClosedListener extends AdListener {
    final ImageDetailActivity screen;

    ViewerAdClosedListener(ImageDetailActivity s) {
        super();
        screen = s;
    }

    @Override
    public void onAdClosed() {
        screen.loadInterstitial();
    }
}
