/*
 * Loading listener attached to each album cover request in AlbumAdapter; it holds the adapter that
 * created it.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Image loading listener for the album cover images.
 */
class AlbumImageListener extends SimpleImageLoadingListener{

	final AlbumAdapter adapter;

	AlbumImageListener(final AlbumAdapter adapter) {
		
        this.adapter = adapter;	
	}
	
    /**
     * Only forwards the event to SimpleImageLoadingListener, whose handlers do nothing further.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        
    }

}
