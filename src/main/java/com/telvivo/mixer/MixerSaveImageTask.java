/*
 * Saves MixerActivity's picture off the main thread. The constructor records the original size and
 * puts the bitmap in AppState.savedBitmap. doInBackground trims and writes it, then onPostExecute
 * on the main thread dismisses the activity's progress dialog and acts on saveSucceeded. The
 * bitmap and the file name pass between these steps through AppState fields, not through fields of
 * the task.
 */
package com.telvivo.mixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.image.ImageSaver;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import java.util.Calendar;

/**
 * MixerActivity's save task: trims the empty border, writes the picture into the creations folder,
 * then opens the creations grid and shows an interstitial.
 */
class MixerSaveImageTask extends AsyncTask<Void, Void, Void> {
	final MixerActivity editor;
	private final Context context;
	/**
	 * Stays false unless the background save ran and ImageSaver reported success, so a zero-sized
	 * bitmap reports failure.
	 */
	private boolean saveSucceeded;
	private final int width;
	private final int height;

	MixerSaveImageTask(MixerActivity editorActivity, Context context, Bitmap imageToSave) {
		this.editor = editorActivity;
		this.context = context;
		// The size is read before trimming, so ImageSaver receives the untrimmed width and height.
		this.width = imageToSave.getWidth();
		this.height = imageToSave.getHeight();
		AppState.savedBitmap = imageToSave;
	}

	// Crops away the border of pixels that are exactly 0 (transparent)
	private Bitmap trimTransparent(Bitmap sourceBitmap) {
		// The bounds start inverted, with min at the size and max at -1, so the first non-zero
		// pixel sets all four. For example, a 4x4 bitmap whose only set pixel is (1,2) gives a 1x1
		// crop at (1,2).
		int minX = sourceBitmap.getWidth();
		int minY = sourceBitmap.getHeight();
		int maxX = -1;
		int maxY = -1;
		for (int i = 0; i < sourceBitmap.getWidth(); i++) {
			for (int j = 0; j < sourceBitmap.getHeight(); j++) {
				if (sourceBitmap.getPixel(i, j) != 0) {
					minX = Math.min(minX, i);
					minY = Math.min(minY, j);
					maxX = Math.max(maxX, i);
					maxY = Math.max(maxY, j);
				}
			}
		}
		// maxX stays -1 only when every pixel is 0, and then the bitmap is returned uncropped.
		if (maxX < 0) {
			return sourceBitmap;
		}
		return Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (this.width != 0 && this.height != 0) {
			AppState.savedBitmap = trimTransparent(AppState.savedBitmap);
			// The name is the app name, an underscore and the current time in milliseconds.
			AppState.savedFileName = this.context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			saveSucceeded = ImageSaver.saveImage(this.editor.getApplicationContext(), AppState.savedBitmap,
					this.width, this.height, AppState.savedFileName);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (this.editor.progressDialog != null) {
			this.editor.progressDialog.dismiss();
		}
		if (saveSucceeded) {
			Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppState.openMode = 2;
			// Opens GalleryActivity and then asks the editor to show its ad.
			this.context.startActivity(new Intent(this.context, GalleryActivity.class));
			this.editor.showAd();
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
