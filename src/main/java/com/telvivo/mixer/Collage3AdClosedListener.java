/*
 * Ad listener that calls loadInterstitial on CollageEditorActivity3 whenever an ad closes, so
 * another ad is requested.
 */
package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

class Collage3AdClosedListener extends AdListener {
    final CollageEditorActivity3 activity;
    Collage3AdClosedListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
