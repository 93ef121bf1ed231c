package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Image loading listener for the album cover images.
 */
class AlbumImageListener extends com.a.a.b.f.c{

	final AlbumAdapter adapter;

	AlbumImageListener(final AlbumAdapter adapter) {
		
        this.adapter = adapter;	
	}
	
    /**
     * Hands the completed load straight to the superclass with the same arguments.
     */
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        
    }

}
