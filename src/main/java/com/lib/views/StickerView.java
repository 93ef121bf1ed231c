package com.lib.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lib.layer.BitmapLayer;
import com.lib.sticker.BitmapSticker;
import com.telvivo.mixer.BlurHelper;

import java.util.ArrayList;

/**
 * The frame editor's canvas. From bottom to top it draws the bottom (blurred) picture, the top
 * picture seen through each frame layer's mask with that frame over it, then the stickers and
 * text layers. Pictures are centred in the view; a scene larger than the view is shown scaled
 * down. A tap on a sticker or text layer is reported to the listener.
 */
public class StickerView extends View {
	private Bitmap topBitmap;
	private Bitmap bottomBitmap;
	private final ArrayList<BitmapLayer> layers = new ArrayList<BitmapLayer>();
	private OnStickerTapListener tapListener;
	private BitmapLayer touched;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTapListener(OnStickerTapListener listener) {
		tapListener = listener;
	}

	public void setTopBitmap(Bitmap bitmap) {
		topBitmap = bitmap;
	}

	public Bitmap getTopBitmap() {
		return topBitmap;
	}

	public void setBottomBitmap(Bitmap bitmap) {
		bottomBitmap = bitmap;
	}

	/** In picture-in-picture mode the bottom picture is the sharp photo: it is shown blurred. */
	public void setPipMode(boolean pipMode) {
		if (pipMode && bottomBitmap != null) {
			bottomBitmap = BlurHelper.blurBitmap(getContext(), bottomBitmap, 25);
		}
	}

	public void addLayer(BitmapLayer layer) {
		layers.add(layer);
	}

	public void addSticker(BitmapSticker sticker) {
		addLayer(sticker);
	}

	/** Puts the last added layer's top left corner at xy; redraws if asked. */
	public void placeLayer(Context context, boolean redraw, int[] xy) {
		BitmapLayer layer = layers.get(layers.size() - 1);
		layer.x = xy[0];
		layer.y = xy[1];
		if (redraw) {
			invalidate();
		}
	}

	public void placeSticker(Context context, boolean redraw, int[] xy) {
		placeLayer(context, redraw, xy);
	}

	public void removeLayer(Object layer) {
		layers.remove(layer);
	}

	/** The composite at the pictures' own scale, or null while there is no photo. */
	public Bitmap getFinalBitmap() {
		if (topBitmap == null || getWidth() == 0 || getHeight() == 0) {
			return null;
		}
		float s = scale();
		int w = Math.round(getWidth() / s);
		int h = Math.round(getHeight() / s);
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.translate((w - getWidth()) / 2f, (h - getHeight()) / 2f);
		drawScene(canvas);
		return result;
	}

	private float scale() {
		if (topBitmap == null) {
			return 1f;
		}
		return Math.min(1f, Math.min((float) getWidth() / topBitmap.getWidth(), (float) getHeight() / topBitmap.getHeight()));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float s = scale();
		canvas.save();
		canvas.scale(s, s, getWidth() / 2f, getHeight() / 2f);
		drawScene(canvas);
		canvas.restore();
	}

	/** Keeps the placed layers on the view's centre, which the pictures follow, when it is resized. */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		for (BitmapLayer layer : layers) {
			layer.x += w / 2 - oldw / 2;
			layer.y += h / 2 - oldh / 2;
		}
	}

	/** Centres the pictures on whole pixels, as the layers are placed. */
	private void drawScene(Canvas canvas) {
		int cx = getWidth() / 2;
		int cy = getHeight() / 2;
		if (bottomBitmap != null) {
			canvas.drawBitmap(bottomBitmap, cx - bottomBitmap.getWidth() / 2, cy - bottomBitmap.getHeight() / 2, null);
		}
		boolean framed = false;
		for (BitmapLayer layer : layers) {
			framed |= layer instanceof FrameLayer;
		}
		if (!framed && topBitmap != null) {
			canvas.drawBitmap(topBitmap, cx - topBitmap.getWidth() / 2, cy - topBitmap.getHeight() / 2, null);
		}
		for (BitmapLayer layer : layers) {
			if (layer instanceof FrameLayer) {
				((FrameLayer) layer).draw(canvas, topBitmap);
			} else {
				layer.draw(canvas);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float s = scale();
		float x = getWidth() / 2f + (event.getX() - getWidth() / 2f) / s;
		float y = getHeight() / 2f + (event.getY() - getHeight() / 2f) / s;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				touched = null;
				for (BitmapLayer layer : layers) {
					if (!(layer instanceof FrameLayer) && layer.contains(x, y)) {
						touched = layer;
					}
				}
				return touched != null;
			case MotionEvent.ACTION_UP:
				if (touched != null && tapListener != null && touched.contains(x, y)) {
					tapListener.onStickerTapped(touched, touched instanceof BitmapSticker ? StickerKind.STICKER : StickerKind.TEXT);
				}
				touched = null;
				return true;
			default:
				return true;
		}
	}
}
