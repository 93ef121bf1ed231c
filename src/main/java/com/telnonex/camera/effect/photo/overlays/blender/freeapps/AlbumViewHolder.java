/*
 * Caches the cover image, title and container views of one album row, so AlbumAdapter can rebind
 * them without looking them up again.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {
    public ImageView image;
    public TextView title;
    public LinearLayout container;
    
	final AlbumAdapter adapter;
	
	AlbumViewHolder(final AlbumAdapter adapter) {
		this.adapter = adapter;
	}
}
