package com.telvivo.mixer;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A layer of StickerView123: something drawn through its own matrix, so that it can be moved,
 * scaled and rotated.
 */
public abstract class TransformableLayer {
	final Matrix matrix = new Matrix();

	abstract int getWidth();

	abstract int getHeight();

	abstract void draw(Canvas canvas);

	/** Whether the point, in view coordinates, falls on the layer. */
	boolean contains(float x, float y) {
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] p = { x, y };
		inverse.mapPoints(p);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
	}

	/** The four corners, in view coordinates. */
	float[] corners() {
		float[] p = { 0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight() };
		matrix.mapPoints(p);
		return p;
	}
}
