package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter over a text colour list. As in TextBackgroundAdapter, each cell's view id is its
 * colour, and entry 0 is the picker slot, shown as an icon.
 */
public class TextColorAdapter extends BaseAdapter{
	Context context;
	ItemSelectionListener callback;
	private int layoutId;
	private int [] colors;

	public TextColorAdapter(Context context, int layoutId,int [] colors, ItemSelectionListener callback){
		this.context=context;
		this.callback=callback;
		this.layoutId=layoutId;
		this.colors=colors;
	}

    public int getCount() {
        return colors.length;
    }
    public Object getItem(int position) { return null; }
    public long getItemId(int position) { return 0; }
    @SuppressLint("ViewHolder")
    public View getView(int pos, View view, ViewGroup parent) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            ImageView imgView = (ImageView) view.findViewById(R.id.imgrowsticker);
            // The colour becomes the view id, which TextColorClickListener reports.
            imgView.setId(colors[pos]);
            if (pos == 0) {
            	imgView.setImageResource(R.drawable.text_font_12);
            } else {
            	imgView.setBackgroundColor(colors[pos]);
            }
            imgView.setOnClickListener(new TextColorClickListener(this, imgView));
            return view;
    }

}
