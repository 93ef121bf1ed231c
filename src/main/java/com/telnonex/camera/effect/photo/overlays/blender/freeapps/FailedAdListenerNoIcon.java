/*
 * Ad listener whose load-failure callback has an empty body, so failed loads are silently ignored.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import com.google.android.gms.ads.AdListener;

class FailedAdListenerNoIcon extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
