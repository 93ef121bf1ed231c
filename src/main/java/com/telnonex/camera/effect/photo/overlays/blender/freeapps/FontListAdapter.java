/*
 * Backs the font grid with one row per entry in fontNames, treated as an asset path. getView
 * inflates a fresh row on every call and builds that font's Typeface from the assets. The path is
 * stored on the row's TextView as its tag. Clicks go to a FontClickListener that holds this
 * adapter and the TextView.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontListAdapter extends BaseAdapter{
	Context context;
	ItemSelectionListener callback;
	private int fontSize;
	/**
	 * Asset paths of the fonts; the array length is the item count.
	 */
	private String [] fontNames;
	private DisplayImageOptions displayOptions;
	
	public FontListAdapter(Context context, int size,String [] fontNames, ItemSelectionListener callback){
		this.context=context;
		this.callback=callback;
		this.fontSize=size;
		this.fontNames = fontNames;
				
		
		
	DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
	displayOptionsBuilder.showImageOnLoading(R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery)
	.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
	displayOptions= displayOptionsBuilder.build();
	}
		  
    public int getCount() {
        return fontNames.length;
    }
    public Object getItem(int position) {
        // Items and ids are not exposed; each row's font path is kept in its TextView tag instead.
        return null;        
    }
    public long getItemId(int position) {
        return 0;
    }
    @SuppressLint("ViewHolder")
	//method to get view of the item
    public View getView(int pos, View view, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Recycled rows are ignored, so every call inflates a new view; this is why the ViewHolder
        // lint warning is suppressed.
        view = inflater.inflate(R.layout.c9526, parent, false);
                
        TextView txtView = (TextView) view.findViewById(R.id.textViewFontItem);           
        
        txtView.setTag(fontNames[pos]);
        // Typeface.createFromAsset throws if the path does not name a font file in the assets.
        txtView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[pos]));
        txtView.setOnClickListener(new FontClickListener(this, txtView));
        
        
        return view;
    }

}
