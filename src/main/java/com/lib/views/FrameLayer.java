package com.lib.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.lib.layer.BitmapLayer;

/**
 * A frame: the photo shows where the mask is opaque, and the frame picture is drawn over it.
 */
public class FrameLayer extends BitmapLayer {
	private final Bitmap frame;
	private final Paint maskPaint = new Paint();

	public FrameLayer(Bitmap alphaMask, Bitmap frame, Resources res) {
		super(alphaMask, res);
		this.frame = frame;
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	/** Draws photo centred on the layer, cut out by the mask, then the frame. */
	void draw(Canvas canvas, Bitmap photo) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int save = canvas.saveLayer(x, y, x + w, y + h, null);
		if (photo != null) {
			canvas.drawBitmap(photo, x + (w - photo.getWidth()) / 2f, y + (h - photo.getHeight()) / 2f, null);
		}
		canvas.drawBitmap(bitmap, x, y, maskPaint);
		canvas.restoreToCount(save);
		canvas.drawBitmap(frame, x, y, null);
	}
}
