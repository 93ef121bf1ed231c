/*
 * On a loaded native app-install ad, inflates R.layout.ad_app_install1, has
 * AppConfig.populateNoIconAdView bind the ad to it and shows it in fl_adplaceholder.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class InstallAdLoaderNoIcon implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    private final Activity activity;

    InstallAdLoaderNoIcon(Activity a) {
        activity = a;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout fl = activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install1, null);
        AppConfig.populateNoIconAdView(ad, adView);
        // Earlier content of the placeholder is removed, so each new ad replaces the previous one
        // rather than joining it.
        fl.removeAllViews();
        fl.addView(adView);
    }
}
