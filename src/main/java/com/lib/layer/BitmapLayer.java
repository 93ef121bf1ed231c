package com.lib.layer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/**
 * A picture placed on StickerView, its top left corner at (x, y) in the view, drawn at its own
 * size.
 */
public class BitmapLayer {
	public final Bitmap bitmap;
	protected final BitmapDrawable drawable;
	public float x;
	public float y;

	public BitmapLayer(Bitmap bitmap, Resources res) {
		this.bitmap = bitmap;
		this.drawable = new BitmapDrawable(res, bitmap);
	}

	public boolean contains(float px, float py) {
		return px >= x && py >= y && px < x + bitmap.getWidth() && py < y + bitmap.getHeight();
	}

	public void draw(Canvas canvas) {
		drawable.setBounds(Math.round(x), Math.round(y), Math.round(x) + bitmap.getWidth(), Math.round(y) + bitmap.getHeight());
		drawable.draw(canvas);
	}
}
