package com.telvivo.mixer;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A layer that shows a drawable (a sticker, or a picture of text) at its own size.
 */
public class DrawableLayer extends TransformableLayer {
	private final Drawable drawable;

	public DrawableLayer(Drawable drawable) {
		this.drawable = drawable;
		drawable.setBounds(0, 0, getWidth(), getHeight());
	}

	@Override
	int getWidth() {
		return drawable.getIntrinsicWidth();
	}

	@Override
	int getHeight() {
		return drawable.getIntrinsicHeight();
	}

	@Override
	void draw(Canvas canvas) {
		canvas.save();
		canvas.concat(matrix);
		drawable.draw(canvas);
		canvas.restore();
	}
}
