package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
    AdClosedListener2(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loads the next interstitial as soon as one closes, so one is ready for the next show.
        this.activity.loadInterstitial();
    }

    final CollageEditorActivity2 activity;
}
