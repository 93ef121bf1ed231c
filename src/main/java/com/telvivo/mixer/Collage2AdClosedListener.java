/*
 * Reacts to an interstitial ad being closed by calling the collage editor's loadInterstitial, so a
 * new load starts after each dismissal.
 */
package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

class Collage2AdClosedListener extends AdListener {
    Collage2AdClosedListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }

    final CollageEditorActivity2 activity;
}
