package com.telvivo.mixer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo view that a touch listener (TransformTouchListener) moves, scales and turns.
 */
public class TouchImageView extends ImageView {
	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
