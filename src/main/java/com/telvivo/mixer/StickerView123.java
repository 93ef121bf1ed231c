package com.telvivo.mixer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The editors' canvas: a FrameLayout that draws its layers (stickers, text, photo text) over its
 * children. A touched layer is selected and reported; one finger drags it, two fingers scale and
 * turn it. Drawing the view into a Canvas gives the saved picture; the selection frame is left
 * out while the view is locked.
 */
public class StickerView123 extends FrameLayout {
	private final ArrayList<TransformableLayer> layers = new ArrayList<TransformableLayer>();
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix startMatrix = new Matrix();
	private TransformableLayer selected;
	private TransformableLayer backgroundLayer;
	private OnItemActionListener listener;
	private boolean locked;
	private boolean constrained;
	private TouchMode mode = TouchMode.NONE;
	private float startX, startY, startDistance, startAngle;

	public StickerView123(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(3);
		borderPaint.setColor(Color.rgb(255, 143, 0));
	}

	/** A locked view takes no touches and draws no selection frame. */
	public void setLocked(boolean locked) {
		this.locked = locked;
		mode = TouchMode.NONE;
		invalidate();
	}

	/** A constrained view keeps the centre of a dragged layer inside the view. */
	public void setConstrained(boolean constrained) {
		this.constrained = constrained;
	}

	public void setOnStickerOperationListener(OnItemActionListener listener) {
		this.listener = listener;
	}

	/** Adds the layer in the middle, shrunk to fit the view if it is larger, and selects it. */
	public void addSticker(TransformableLayer layer) {
		layers.add(layer);
		place(layer);
		selected = layer;
		invalidate();
	}

	/** Puts the layer under all others, in place of the previous background layer. */
	public void setBackgroundLayer(DrawableLayer layer) {
		layers.remove(backgroundLayer);
		backgroundLayer = layer;
		layers.add(0, layer);
		place(layer);
		invalidate();
	}

	public void selectSticker(TransformableLayer layer) {
		selected = layer;
	}

	private void place(TransformableLayer layer) {
		float scale = 1;
		if (getWidth() > 0 && getHeight() > 0) {
			scale = Math.min(1, Math.min(getWidth() / (float) layer.getWidth(), getHeight() / (float) layer.getHeight()));
		}
		layer.matrix.setScale(scale, scale);
		layer.matrix.postTranslate((getWidth() - layer.getWidth() * scale) / 2, (getHeight() - layer.getHeight() * scale) / 2);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		for (TransformableLayer layer : layers) {
			layer.draw(canvas);
		}
		if (selected != null && !locked && layers.contains(selected)) {
			float[] p = selected.corners();
			for (int i = 0; i < 8; i += 2) {
				canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], borderPaint);
			}
		}
	}

	private TransformableLayer layerAt(float x, float y) {
		for (int i = layers.size() - 1; i >= 0; i--) {
			if (layers.get(i).contains(x, y)) {
				return layers.get(i);
			}
		}
		return null;
	}

	/** Touches that start on a layer go to the layers, the others to the children. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && layerAt(event.getX(), event.getY()) != null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (locked) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			selected = layerAt(event.getX(), event.getY());
			invalidate();
			if (selected == null) {
				return false;
			}
			mode = TouchMode.DRAG;
			start(event);
			if (listener != null) {
				listener.onSelected(selected);
			}
			return true;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (selected != null && event.getPointerCount() == 2) {
				mode = TouchMode.ZOOM_WITH_TWO_FINGER;
				start(event);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (mode == TouchMode.DRAG) {
				selected.matrix.set(startMatrix);
				selected.matrix.postTranslate(event.getX() - startX, event.getY() - startY);
				keepInside();
				if (listener != null) {
					listener.onMoved(selected);
				}
			} else if (mode == TouchMode.ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2) {
				float scale = distance(event) / startDistance;
				selected.matrix.set(startMatrix);
				selected.matrix.postScale(scale, scale, startX, startY);
				selected.matrix.postRotate(angle(event) - startAngle, startX, startY);
				selected.matrix.postTranslate(midX(event) - startX, midY(event) - startY);
				keepInside();
				if (listener != null) {
					listener.onScaled(selected);
					listener.onRotated(selected);
				}
			}
			invalidate();
			return true;
		default:
			// A finger lifted: the gesture ends until the next touch.
			mode = TouchMode.NONE;
			return true;
		}
	}

	/** Remembers the layer's matrix and the touch point (the middle of two fingers). */
	private void start(MotionEvent event) {
		startMatrix.set(selected.matrix);
		startX = midX(event);
		startY = midY(event);
		if (event.getPointerCount() >= 2) {
			startDistance = Math.max(1, distance(event));
			startAngle = angle(event);
		}
	}

	private void keepInside() {
		if (!constrained) {
			return;
		}
		float[] c = { selected.getWidth() / 2f, selected.getHeight() / 2f };
		selected.matrix.mapPoints(c);
		selected.matrix.postTranslate(Math.min(Math.max(c[0], 0), getWidth()) - c[0], Math.min(Math.max(c[1], 0), getHeight()) - c[1]);
	}

	private static float midX(MotionEvent e) {
		return e.getPointerCount() >= 2 ? (e.getX(0) + e.getX(1)) / 2 : e.getX();
	}

	private static float midY(MotionEvent e) {
		return e.getPointerCount() >= 2 ? (e.getY(0) + e.getY(1)) / 2 : e.getY();
	}

	private static float distance(MotionEvent e) {
		return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
	}

	private static float angle(MotionEvent e) {
		return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
	}
}
