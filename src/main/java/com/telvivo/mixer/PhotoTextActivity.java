package com.telvivo.mixer;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telvivo.image.ImageSaver;

/**
 * "Name behind photo": the user picks a photo and types a name, and Create draws the name in big
 * letters filled with the photo. Done hands that picture to the editor that started this screen
 * (SharedBitmaps.foregroundBitmap) with RESULT_OK.
 */
public class PhotoTextActivity extends Activity {
	Dialog textDialog;
	int mode;
	LinearLayout saveLayout;
	LinearLayout changeLayout;
	TouchImageView imageView;
	TextView sampleText;
	RelativeLayout maskLayout;
	/** The blank picture shown until a photo is picked. */
	Bitmap textBitmap;
	/** The letters of the last render on a clear ground (blank after the name changes). */
	Bitmap maskBitmap;
	/** What the frame view shows: the rendered name on black, or a clear picture of the photo's size. */
	Bitmap outputBitmap;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_text);
		saveLayout = (LinearLayout) findViewById(R.id.ll_save);
		changeLayout = (LinearLayout) findViewById(R.id.ll_change);
		imageView = (TouchImageView) findViewById(R.id.image);
		sampleText = (TextView) findViewById(R.id.samapleText);
		maskLayout = (RelativeLayout) findViewById(R.id.maskLayout);
		changeLayout.setOnClickListener(new StartEditorClickListener(this));
		saveLayout.setOnClickListener(new CreateNameClickListener(this));
		findViewById(R.id.done).setOnClickListener(new FinishTextClickListener(this));
		imageView.setOnTouchListener(new TouchBlockListener(this));

		textDialog = new Dialog(this);
		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		textDialog.setContentView(R.layout.dialog_photo_text);
		EditText input = (EditText) textDialog.findViewById(R.id.nameInput);
		input.addTextChangedListener(new SpaceLimitWatcher(this, input));
		textDialog.findViewById(R.id.nameApply).setOnClickListener(new ApplyTextClickListener(this, input));
		textDialog.findViewById(R.id.nameReset).setOnClickListener(new ResetTextClickListener(this));

		SharedImageState.previewBitmap = null;
		SharedImageState.processedBitmap = null;
		sampleText.setText(SharedBitmaps.defaultText.toUpperCase());
		textBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		maskBitmap = textBitmap;
		// With no photo yet, the task opens the picker when it is done.
		new ProcessImageTask(this, this, null).execute();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 300 && resultCode == RESULT_OK) {
			// The photo is fitted into the screen width and two thirds of its height.
			DisplayMetrics dm = getResources().getDisplayMetrics();
			SharedImageState.previewBitmap = ImageSaver.loadScaledBitmap(this, dm.widthPixels, dm.heightPixels * 2 / 3, true,
					null, data.getStringExtra("path"));
			refreshPreview();
			new ProcessImageTask(this, this, SharedImageState.previewBitmap).execute();
			textDialog.show();
		}
	}

	/** Trims the spaces the user left at the start. */
	static String formatText(String text) {
		return text.trim();
	}

	/** The last accepted name, as the label shows it. */
	String getTextInput() {
		return sampleText.getText().toString();
	}

	/** Sizes the label to the letters Create will draw. */
	void resetTextView() {
		Paint paint = new Paint();
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		sampleText.setTypeface(Typeface.DEFAULT_BOLD);
		sampleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				fitTextSize(sampleText.getText().toString(), paint, outputBitmap.getWidth(), outputBitmap.getHeight()));
	}

	/** Shows the photo again under the label; the last render no longer fits the name. */
	void refreshPreview() {
		SharedImageState.processedBitmap = null;
		imageView.setImageBitmap(SharedImageState.previewBitmap);
		findViewById(R.id.frame).setBackground(new BitmapDrawable(getResources(), maskBitmap));
	}

	/** Runs on a worker thread: builds outputBitmap from the photo and the last render. */
	void prepareImage() {
		Bitmap base = SharedImageState.previewBitmap != null ? SharedImageState.previewBitmap : textBitmap;
		outputBitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
		if (SharedImageState.processedBitmap != null) {
			Canvas canvas = new Canvas(outputBitmap);
			canvas.drawColor(Color.BLACK);
			canvas.drawBitmap(SharedImageState.processedBitmap, 0, 0, null);
		}
	}

	/**
	 * Draws the text in bold letters as large as the picture allows, and fills the letters with the
	 * photo. The result has the size of base and is clear around the letters.
	 */
	Bitmap renderText(String text, Bitmap base) {
		int w = base.getWidth(), h = base.getHeight();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(fitTextSize(text, paint, w, h));
		maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		new Canvas(maskBitmap).drawText(text, w / 2f, (h - paint.ascent() - paint.descent()) / 2, paint);
		Bitmap result = maskBitmap.copy(Bitmap.Config.ARGB_8888, true);
		if (SharedImageState.previewBitmap != null) {
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			new Canvas(result).drawBitmap(SharedImageState.previewBitmap, null, new Rect(0, 0, w, h), paint);
		}
		return result;
	}

	/** The text size that fits the text in 90% of the width and 60% of the height. */
	private static float fitTextSize(String text, Paint paint, int w, int h) {
		paint.setTextSize(h * 0.6f);
		float width = Math.max(1, paint.measureText(text));
		return Math.min(h * 0.6f, h * 0.6f * w * 0.9f / width);
	}
}
