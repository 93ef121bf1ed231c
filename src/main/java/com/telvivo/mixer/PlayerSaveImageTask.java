/*
 * The constructor records the image size and places the bitmap in AppState.savedBitmap.
 * doInBackground trims the empty border from that shared bitmap, names the file from the app name
 * and the current time in milliseconds, and hands it to ImageSaver. onPostExecute closes the
 * editor's progress dialog and reports the outcome with a toast. The bitmap travels through
 * AppState rather than a field, so after a save with a non-zero size, AppState.savedBitmap holds
 * the trimmed image.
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
 * Saves the edited image in the background. On success it opens GalleryActivity and shows an
 * interstitial.
 */
public class PlayerSaveImageTask extends AsyncTask<Void, Void, Void> {
	final Player editor;
	private Context context; 
	/**
	 * Set only in doInBackground and read in onPostExecute. It stays false when the save is
	 * skipped.
	 */
	private boolean saveSucceeded;
	/**
	 * Size of the image as passed in, before trimming. These values, not the trimmed size, go to
	 * ImageSaver.
	 */
	private int width;
	private int height;
	
	public PlayerSaveImageTask(Player editorActivity, Context context, Bitmap imageToSave) {
		this.editor = editorActivity;
		this.context = context;
		this.width = imageToSave.getWidth();
		this.height = imageToSave.getHeight();
		AppState.savedBitmap = imageToSave;
	}

    // Crops away the empty border around the non-zero pixels
    private Bitmap trimTransparent(Bitmap sourceBitmap)
    {
        // The minima start at the full size and the maxima at 0, so the first non-zero pixel sets
        // all four bounds.
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // image dimensions
        int height = sourceBitmap.getHeight();
        int width = sourceBitmap.getWidth();
        // Visits every pixel through getPixel, so the work grows with width times height.
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // Only the all-zero ARGB value, transparent black, counts as empty. Any other
                // value counts as content, even with alpha 0.
                if (sourceBitmap.getPixel(i, j) != 0) {
                    if (minX > i) {
                        minX = i;
                    }
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxX < i) {
                        maxX = i;
                    }
                    if (maxY < j) {
                        maxY = j;
                    }
                }
            }
        }
        // An empty image, or content one pixel wide or tall, is returned unchanged. Otherwise the
        // crop is maxX - minX + 1 wide, so content in columns 10 to 19 gives 10 px.
        if ((maxX -minX >0 && maxY-minY>0)){
	        Bitmap bm = Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX + 1), (maxY - minY + 1));
	        return bm;
        }
        else
        	return sourceBitmap;
    }
	
	@Override
	protected Void doInBackground(Void... params) {
		// A zero width or height skips the save. saveSucceeded stays false and the failure toast
		// is shown.
		if(this.width != 0 && this.height !=0){
			AppState.savedBitmap = trimTransparent(AppState.savedBitmap);
			AppState.savedFileName = this.context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			// The trimmed bitmap goes out together with the untrimmed width and height recorded in
			// the constructor.
			saveSucceeded = ImageSaver.saveImage(this.editor
					.getApplicationContext(), AppState.savedBitmap, this.width,
					this.height, AppState.savedFileName);
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		// The dialog belongs to the editor and is closed only if it is non-null.
		if (this.editor.progressDialog != null) {
			this.editor.progressDialog.dismiss();
		}

		if (saveSucceeded) {
           Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
           // openMode is set to 2 before GalleryActivity starts.
           AppState.openMode = 2;
           Intent i = new Intent(this.context, GalleryActivity.class);
           this.context.startActivity(i);
           // The interstitial is requested only after a successful save and after the gallery has
           // been started.
           this.editor.showInterstitial();
			
		} else {
			// error
           Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
