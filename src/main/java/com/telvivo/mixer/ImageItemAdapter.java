/*
 * List adapter that shows each item, a drawable resource id, as an image in a newly inflated
 * item_template row.
 */
package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import java.util.ArrayList;

public class ImageItemAdapter extends ArrayAdapter {

    public ImageItemAdapter(final Context context, final int textViewResourceId, final ArrayList objects) {
        super(context, textViewResourceId, objects);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // Items must be Integer resource ids; any other type fails this cast with a
        // ClassCastException.
        Integer item = (Integer) getItem(position);

        ViewHolder holder;
        // convertView is ignored, so each call inflates a new row; the SuppressLint annotation
        // above covers that lint warning.
        View itemView = ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_template, parent, false);

        holder = new ViewHolder(this);
        holder.imageView = (ImageView) itemView.findViewById(R.id.imageViewItem);
        holder.imageView.setImageResource(item);
        return itemView;
    }
}
