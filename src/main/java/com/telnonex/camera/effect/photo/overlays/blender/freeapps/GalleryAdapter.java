/*
 * Supplies the saved-image views for an AdapterView: each row is inflated from R.layout.c9527,
 * sized from StartupSceen.screenWidth and filled with a GalleryItem's title and its file loaded
 * through the shared ImageLoader. getCount and getView both read the items list that setItems
 * replaces, so after a swap only the new list is shown.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * This is an adapter that builds the Gallery viewer
 */
public class GalleryAdapter extends ArrayAdapter {
    Context context;
    private int layoutResource;
    private Context adapterContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    /**
     * Holds GalleryItem objects, as getView casts each entry.
     */
    private ArrayList items = new ArrayList();

    public GalleryAdapter(Context context, int aResource, ArrayList aData) {
        super(context, aResource, aData);
        this.context = context;
        this.layoutResource = aResource;
        this.adapterContext = context;
        this.items = aData;
        imageLoader = ImageLoader.getInstance();
        // ic_empty shows while a thumbnail loads; the platform gallery icon shows when loading
        // fails or the path is empty.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_empty)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    public void clearImageCache() {
        imageLoader.clearMemoryCache();
    }

    /**
     * Updates the items in the adapter
     */
    public void setItems(ArrayList someItems) {
        this.items = someItems;
        // Makes the attached view query getCount and getView again against the new list.
        this.notifyDataSetChanged();
    }

    /**
     * Returns the number of items
     */
    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Gets the view of the current item
     */
    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.context);

        convertView = inflater.inflate(R.layout.c9527, parent, false);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageViewItem9);
        TextView textView = (TextView) convertView.findViewById(R.id.textViewItem9);
        // Square thumbnails at 1/2.5 of the screen width: a 1080 px wide screen gives 432 px per
        // side.
        imageView.getLayoutParams().width = (int) (StartupSceen.screenWidth / 2.5);
        imageView.getLayoutParams().height = (int) ( StartupSceen.screenWidth / 2.5);
        GalleryItem item = (GalleryItem) this.items.get(position);

        textView.setText(item.getTitle());
        this.imageLoader.displayImage("file://" + item.getPath(), imageView, this.displayOptions);

        return convertView;
    }
}
