package com.telvivo.mixer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo view of the photo-with-stickers editor.
 */
public class CollageImageView extends ImageView {
	public CollageImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
