/*
 * Loads the picked image scaled to the screen, draws on a mutable copy, and gives the brush a
 * shader holding a radius-25 blur of the original. Each blurTo maps a touch into bitmap pixels and
 * strokes a line from the last point, so a call with start true must open each stroke. save writes
 * the copy.
 */
package com.telvivo.blur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telvivo.image.ImageSaver;
import com.telvivo.mixer.BlurHelper;

/**
 * Touch blur: shows the photo of extra "image"; where the finger passes, the photo is painted
 * over with its blurred copy. Save writes the result into the creations folder.
 */
public class BlurActivity extends Activity {
	private ImageView imageView;
	private Bitmap photo;
	private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float lastX, lastY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blur);
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		Bitmap picked = ImageSaver.loadScaledBitmap(this, size.x, size.y, true, null, getIntent().getStringExtra("image"));
		// Decoded bitmaps are usually immutable, and the blur shader must keep reading the
		// untouched original.
		photo = picked.copy(Bitmap.Config.ARGB_8888, true);
		brush.setShader(new BitmapShader(BlurHelper.blurBitmap(this, picked, 25), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		brush.setStyle(Paint.Style.STROKE);
		brush.setStrokeCap(Paint.Cap.ROUND);

		imageView = (ImageView) findViewById(R.id.blurImage);
		imageView.setImageBitmap(photo);
		imageView.setOnTouchListener(new BlurTouchListener(this));
		findViewById(R.id.blurSave).setOnClickListener(new SaveBlurClickListener(this));
	}

	/** Blurs a finger-wide stroke from the last touched point (or from here, on start) to here. */
	void blurTo(float viewX, float viewY, boolean start) {
		Matrix inverse = new Matrix();
		imageView.getImageMatrix().invert(inverse);
		// Padding is removed first because the image matrix maps drawable pixels to the content
		// area, so its inverse takes the touch back to bitmap pixels.
		float[] p = {viewX - imageView.getPaddingLeft(), viewY - imageView.getPaddingTop()};
		inverse.mapPoints(p);
		if (start) {
			lastX = p[0];
			lastY = p[1];
		}
		// Converts 40 dp into bitmap pixels. At density 2 that is 80 view pixels, which become a
		// 160-pixel stroke for a picture shown at half size.
		brush.setStrokeWidth(inverse.mapRadius(40 * getResources().getDisplayMetrics().density));
		new Canvas(photo).drawLine(lastX, lastY, p[0], p[1], brush);
		lastX = p[0];
		lastY = p[1];
		imageView.invalidate();
	}

	void save() {
		boolean saved = ImageSaver.saveImage(this, photo, photo.getWidth(), photo.getHeight(),
				getString(R.string.app_name) + "_" + System.currentTimeMillis());
		Toast.makeText(this, saved ? "Saving photo in your Creations" : "Saving Failed", Toast.LENGTH_SHORT).show();
	}
}
