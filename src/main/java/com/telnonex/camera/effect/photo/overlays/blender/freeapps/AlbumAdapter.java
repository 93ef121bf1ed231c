/*
 * List adapter that draws one row per AlbumItem: a cover image, a title and a container
 * background. It reads and writes the picker's shared loadImages flag, so whether covers are
 * requested depends on how the picker's click and scroll listeners last set it. Rows reuse their
 * views and keep an AlbumViewHolder in the view tag.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumAdapter extends BaseAdapter{

	ArrayList albums;
	Context context;
	LayoutInflater inflater;
	
	final GalleryPicker gallery;
	
	public AlbumAdapter(final GalleryPicker gallery, Context context, ArrayList albums) {
		super();
		
		this.gallery = gallery;
		
		this.context = context;
		
		inflater = LayoutInflater.from(this.context);
		
		// Keeps the caller's list reference.
		this.albums = albums;
		notifyDataSetChanged();
		
	}
	
	 public AlbumItem getAlbum(int position) {
         // Unchecked cast, so every element must be an AlbumItem; a position outside 0..size-1
         // throws.
         return (AlbumItem) albums.get(position);
     }
	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return getAlbum(position);
	}

	@Override
	public long getItemId(int position) {
		// The row's position doubles as its id, so ids change when the list is re-sorted.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder = null;
       
     

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.c9525, null);
        }

        // A recycled row carries its holder in the tag; a freshly inflated one has none and gets
        // one below.
        holder = (AlbumViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new AlbumViewHolder(this);
            holder.container = (LinearLayout) convertView.findViewById(R.id.linearcontainer);
            holder.image = (ImageView) convertView.findViewById(R.id.imgrowsticker);

            holder.title = (TextView) convertView.findViewById(R.id.textviewAlbum);
            // Building a new holder turns cover loading back on for every later bind.
            gallery.loadImages = true;
         
        }

        if (((AlbumItem) albums.get(position)).isSelected()) {
            holder.container.setBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.container.setBackgroundColor(Color.TRANSPARENT);
        }
        
        // When the flag is false, a recycled row keeps whatever cover it last showed, while its
        // title below is still rebound.
        if (gallery.loadImages) {
            gallery.imageLoader.displayImage("file://" + ((AlbumItem) albums.get(position)).path, holder.image, gallery.displayOptions, new AlbumImageListener(this));
        }

        holder.title.setText(((AlbumItem) albums.get(position)).title);
        convertView.setTag(holder);
        return convertView;
	}

}
