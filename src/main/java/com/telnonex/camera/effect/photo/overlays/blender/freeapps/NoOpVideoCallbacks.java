/*
 * Video lifecycle callbacks whose onVideoEnd only calls the default, so a finished ad video
 * triggers nothing extra.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import com.google.android.gms.ads.VideoController;

class NoOpVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
