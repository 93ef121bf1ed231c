package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Context;

/**
 * Whether banners are requested: only while the device is online.
 */
public class AdsConfig {
    public static boolean isAdsEnabled(Context context) {
        return AppConfig.isNetworkAvailable(context);
    }
}
