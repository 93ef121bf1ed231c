/*
 * When an ad is closed, calls the owning CollageEditorActivity's loadInterstitialAd.
 */
package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

class CollageAdClosedListener extends AdListener {
    final CollageEditorActivity activity;

    CollageAdClosedListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
