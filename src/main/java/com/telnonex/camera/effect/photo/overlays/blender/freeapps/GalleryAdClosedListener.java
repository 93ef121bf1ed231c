/*
 * When an interstitial attached to this listener closes, asks GalleryActivity to load the next one
 * so another is ready.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import com.google.android.gms.ads.AdListener;

class GalleryAdClosedListener extends AdListener {
    final GalleryActivity gallery;

    GalleryAdClosedListener(GalleryActivity g) {
        super();
        gallery = g;
    }

    @Override
    public void onAdClosed() {
        gallery.loadInterstitial();
    }
}
