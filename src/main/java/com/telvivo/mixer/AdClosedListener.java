/*
 * Each time the ad reports it was closed, calls loadInterstitial on the PhotoEditActivity given to
 * the constructor.
 */
package com.telvivo.mixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final PhotoEditActivity owner;

    AdClosedListener(final PhotoEditActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
