/*
 * Grid adapter that shows one thumbnail per path in the picker's photo list, loading each file
 * through the shared image loader with the picker's display options.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter{

	ArrayList photoPaths;
	Context context;
	LayoutInflater inflater;

	/**
	 * One listener is shared by all cells; it records checked states in checkedStates, keyed by
	 * the button's tag.
	 */
	CompoundButton.OnCheckedChangeListener checkListener = new PhotoCheckListener(this);
	
	final GalleryPicker gallery;
	
	SparseBooleanArray checkedStates;
	
	public PhotoAdapter(final GalleryPicker gallery, Context context, ArrayList photoPaths) {
		super();
		
		this.gallery = gallery;
		
		this.context = context;
		
		inflater = LayoutInflater.from(this.context);

		checkedStates = new SparseBooleanArray();
		this.photoPaths = photoPaths;
	}

	@Override
	public int getCount() {
		// Counts the picker's current list, which loadPhotos assigns right before creating this
		// adapter.
		return gallery.photoPaths.size();
	}

	@Override
	public Object getItem(int position) {
		// No item object is exposed; callers use the position with gallery.photoPaths.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
       

        if (convertView == null) {
            // Inflates only when there is no view to reuse; the image view is looked up on every
            // bind.
            convertView = inflater.inflate(R.layout.c9528, null);
        }

        ImageView img = (ImageView) convertView.findViewById(R.id.imgrowsticker);
        gallery.imageLoader.displayImage("file://" + gallery.photoPaths.get(position),
        		img, gallery.displayOptions, new PhotoImageListener(this));

        return convertView;
	}

}
