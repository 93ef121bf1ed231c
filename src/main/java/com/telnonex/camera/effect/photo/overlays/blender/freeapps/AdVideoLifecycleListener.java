/*
 * Video lifecycle callback for ads whose end-of-video handler only passes the event on to the base
 * class.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import com.google.android.gms.ads.VideoController;

class AdVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks{
	 AdVideoLifecycleListener() {
	}

    @Override
    public void onVideoEnd() {
    	super.onVideoEnd();      
       
    }
	
}
