package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid adapter over an array of background colours. Each cell is an image view whose view id is
 * set to its colour, and whose click is reported to the ItemSelectionListener. Entry 0 shows an
 * icon instead of a colour swatch.
 */
public class TextBackgroundAdapter extends BaseAdapter{
	Context context;
	ItemSelectionListener callback;
	private int size;
	private int [] colors;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	public TextBackgroundAdapter(Context context, int size,int [] colors, ItemSelectionListener callback){
		this.context=context;
		this.callback=callback;
		this.size=size;
		this.colors=colors;
				
		imageLoader =ImageLoader.getInstance();
		
		DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
		// Placeholders: ic_empty while loading, and the gallery icon on failure or for an empty
		// URI.
		displayOptionsBuilder.showImageOnLoading(R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
		displayOptions= displayOptionsBuilder.build();
	}
		  
    public int getCount() {
        // One cell per colour; size does not affect the count.
        return colors.length;
    }
    public Object getItem(int position) { return null; }
    /**
     * All items share id 0, so the grid cannot tell them apart by id.
     */
    public long getItemId(int position) { return 0; }
    @SuppressLint("ViewHolder")
	//method to get view of the item
    public View getView(int pos, View view, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A new view is inflated on every call and the recycled view is ignored, which the
            // ViewHolder lint suppression covers.
            view = inflater.inflate(R.layout.c9529, parent, false);     	
            ImageView imgView = (ImageView) view.findViewById(R.id.imgrowsticker); 
            
            // The entry becomes the view id, which TextBackgroundClickListener later reports
            // through onTextBackgroundSelected.
            imgView.setId(colors[pos]);
            
            // Position 0 gets the icon, yet its id is still colors[0], which is what a click on it
            // reports.
            if (pos == 0) {
            	imgView.setImageResource(R.drawable.text_font_12);
            } else {
            	imgView.setBackgroundColor(colors[pos]);
            }
                           
            imgView.setOnClickListener(new TextBackgroundClickListener(this, imgView));
            
            return view;
    }

}
