/*
 * Stand-in for the ad service library (not the real SDK): no request ever fills, nothing is shown
 * and no listener is called. Only the members this project calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Never loads, so isLoaded() stays false and show() has nothing to show. */
public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
