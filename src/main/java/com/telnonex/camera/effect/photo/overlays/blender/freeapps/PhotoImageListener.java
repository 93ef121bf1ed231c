/*
 * Loading listener attached to each thumbnail request in PhotoAdapter, holding the adapter that
 * created it.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoImageListener extends SimpleImageLoadingListener{

	final PhotoAdapter adapter;

	PhotoImageListener(final PhotoAdapter adapter) {
        this.adapter = adapter;	
	}
	
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Only forwards to SimpleImageLoadingListener, whose handlers do nothing further.
        super.onLoadingComplete(imageUri, view, loadedImage);
        
    }
}
