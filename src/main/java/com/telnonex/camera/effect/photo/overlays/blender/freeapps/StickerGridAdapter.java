/*
 * Feeds a grid with one image cell per drawable id in stickerIds, and attaches an
 * OverlayClickListener built with this adapter to each cell. Each cell's image view takes that id
 * both as its view id and as its picture. The three setters all swap the array and call
 * notifyDataSetChanged, so the grid redraws with the new set.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter over sticker drawable ids. Each cell's view id is its drawable id, which
 * OverlayClickListener reports. setStickers, setItems and select all show another sticker set.
 */
public class StickerGridAdapter extends BaseAdapter{
	Context context;
	ItemSelectionListener callback;
	private int layoutId;
	/**
	 * Must be non-null, since getCount reads its length. The array is kept as passed in, without a
	 * copy.
	 */
	private int [] stickerIds;

	public StickerGridAdapter(Context context, int layoutId,int [] stickerIds, ItemSelectionListener callback){
		this.context=context;
		this.callback=callback;
		this.layoutId=layoutId;
		this.stickerIds=stickerIds;
	}

	public void setStickers(int [] stickerIds) {
		this.stickerIds = stickerIds;
		notifyDataSetChanged();
	}

	public void setItems(int [] stickerIds) {
		setStickers(stickerIds);
	}

	public void select(int [] stickerIds) {
		setStickers(stickerIds);
	}

    public int getCount() {
        return stickerIds.length;
    }
    public Object getItem(int position) { return null; }
    public long getItemId(int position) { return 0; }
    @SuppressLint("ViewHolder")
    public View getView(int pos, View view, ViewGroup parent) {
            // A fresh row is inflated on every call and the recycled view is never reused, which
            // is why the ViewHolder lint warning is suppressed.
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            ImageView imgView = (ImageView) view.findViewById(R.id.imgrowsticker);
            imgView.setId(stickerIds[pos]);
            imgView.setImageResource(stickerIds[pos]);
            imgView.setOnClickListener(new OverlayClickListener(this, imgView));
            return view;
    }

}
