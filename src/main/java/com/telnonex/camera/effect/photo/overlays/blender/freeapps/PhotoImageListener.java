package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.graphics.Bitmap;
import android.view.View;

class PhotoImageListener extends com.a.a.b.f.c{

	final PhotoAdapter adapter;

	PhotoImageListener(final PhotoAdapter adapter) {
        this.adapter = adapter;	
	}
	
    /**
     * Passes the completed load through to the superclass unchanged.
     */
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
        
    }
}
