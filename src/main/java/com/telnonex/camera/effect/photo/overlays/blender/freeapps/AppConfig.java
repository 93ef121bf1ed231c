/*
 * Holds shared static settings and helpers: temp file names, an image URI under external storage,
 * the display height, a bitmap slot, a network check and native install ad loading. The two public
 * ad loaders differ only in the start-muted flag, the loaded listener and the failure listener.
 * Both go through loadNativeAd, which builds the options and loader from the ad_unit_id string and
 * sends a child-directed request. The loaded listeners inflate their layout and call
 * populateNoIconAdView or populateVideoAdView, which set video callbacks and then bind the ad to
 * the view.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

/**
 * Settings and helpers shared by every screen.
 */
public class AppConfig {
    /** Temp files at the external storage root: a scaled copy before crop, and a camera capture. */
    public static String scaledFileName = "blender_scaled.jpg";
    public static String captureFileName = "blender_capture.jpg";
    /**
     * Built once when the class is initialised, so it holds the storage directory as read at first
     * use of AppConfig.
     */
    public static String sharedImageUri = "file://" + Environment.getExternalStorageDirectory() + "/blender_shared.jpg";

    public static String baseUrl = "https://example.com/apps/";
    public static String marketSearchUrl = "market://search?q=photo%20blender";

    /** Display height in px, set by the start screen. */
    public static int screenHeight;

    public static Bitmap cachedBitmap;

    /**
     * Returns false when the connectivity service is missing or there is no active network, and
     * true only when the active network reports connected. AdsConfig relies on this to decide
     * whether banners are requested.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Loads a native install ad into R.id.fl_adplaceholder, its video muted. */
    public static void loadNativeAdMuted(Activity activity) {
        loadNativeAd(activity, true, new InstallAdLoaderNoIcon(activity), new FailedAdListenerNoIcon());
    }

    /** Loads a native install ad into R.id.fl_adplaceholder, its video with sound. */
    public static void loadNativeAdUnmuted(Activity activity) {
        loadNativeAd(activity, false, new InstallAdLoaderVideo(activity), new FailedAdListenerVideo());
    }

    /**
     * The muted flag maps straight to setStartMuted. For example, loadNativeAdMuted passes true,
     * so the video starts silent. Load failures reach only the failed listener.
     */
    private static void loadNativeAd(Activity activity, boolean muted,
                                     NativeAppInstallAd.OnAppInstallAdLoadedListener loaded, AdListener failed) {
        NativeAdOptions options = new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder().setStartMuted(muted).build()).build();
        AdLoader loader = new AdLoader.Builder(activity, activity.getString(R.string.ad_unit_id))
                .forAppInstallAd(loaded).withAdListener(failed).withNativeAdOptions(options).build();
        // Loading is asynchronous. The loaded listener runs later, once an install ad arrives.
        loader.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /**
     * Sets video lifecycle callbacks on the ad's controller, then binds the ad to the view. The
     * three populate methods differ only in which callbacks class they attach.
     */
    static void populateNoIconAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        ad.getVideoController().setVideoLifecycleCallbacks(new NoOpVideoCallbacks());
        adView.setNativeAd(ad);
    }

    static void populateVideoAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        ad.getVideoController().setVideoLifecycleCallbacks(new AdVideoLifecycleListener());
        adView.setNativeAd(ad);
    }

    static void populateAppInstallAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        ad.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallbacks());
        adView.setNativeAd(ad);
    }
}
