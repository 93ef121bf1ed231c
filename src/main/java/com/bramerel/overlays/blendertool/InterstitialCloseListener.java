/*
 * Each time an ad using this listener is closed, calls loadInterstitialAd on the owning
 * MainActivityold.
 */
package com.bramerel.overlays.blendertool;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
	final MainActivityold activity;
	InterstitialCloseListener(MainActivityold mainactivity) {
		super();
		this.activity = mainactivity;
	}

	@Override
	public void onAdClosed() {
		this.activity.loadInterstitialAd();
	}
}
