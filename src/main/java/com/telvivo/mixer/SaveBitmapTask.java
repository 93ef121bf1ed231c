/*
 * Saves a bitmap as an image file on a worker thread and then reacts on the UI thread. The
 * constructor records the bitmap's size and puts the bitmap in AppState.savedBitmap;
 * doInBackground trims empty borders, builds a file name and calls ImageSaver.saveImage, keeping
 * the result in saved; onPostExecute dismisses the activity's progress dialog and either opens
 * GalleryActivity and shows an interstitial or shows a failure toast. The steps share state only
 * through the saved field and the static AppState fields.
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
 * Crops a bitmap to its non-transparent content and saves it in the background.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity activity;
    private Context context;
    /**
     * width and height come from the bitmap as passed in, before any cropping.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Written on the worker thread in processInBackground and read in onSaveResult; it stays false
     * when the save is skipped.
     */
    private boolean saved;


    public SaveBitmapTask(final CollageEditorActivity activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        AppState.savedBitmap = bitmap;
    }

    /**
     * Scans every pixel for the bounds of the pixels that are not zero; only a pixel whose ARGB is
     * all zero counts as empty. A fully empty bitmap is returned unchanged. Content spanning
     * x 10..50 and y 20..80 gives a 41 x 61 crop starting at (10, 20).
     */
    private Bitmap cropToContent(Bitmap source) {
        // Bounds start inverted, top and left at the size and bottom and right at 0, so the first
        // non-zero pixel sets all four.
        int top = source.getHeight(), bottom = 0, left = source.getWidth(), right = 0;
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                if (source.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }

                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }

        int w = right - left + 1;
        int h = bottom - top + 1;
        if (w > 0 && h > 0) {
            source = Bitmap.createBitmap(source, left, top, w, h);
        }
        return source;
    }

    protected Void processInBackground(Void... params) {
        // A zero width or height skips the save, leaving saved false so the failure toast is
        // shown.
        if (width != 0 && height != 0) {
            AppState.savedBitmap = cropToContent(AppState.savedBitmap);

            // The name is the app name, an underscore and the current time in milliseconds.
            AppState.savedFileName = context.getString(R.string.app_name) + "_"
                    + (Calendar.getInstance().getTimeInMillis());
            // saveImage receives the cropped bitmap together with the width and height of the
            // uncropped one.
            saved = ImageSaver.saveImage(activity.getApplicationContext(), AppState.savedBitmap, width, height,
                    AppState.savedFileName);
        }
        return null;
    }

    protected void onSaveResult(Void result) {
        // The dismissal is skipped when no progress dialog has been created.
        if(activity.progressDialog != null)
            activity.progressDialog.dismiss();

        if(saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.launchMode = 2;
            Intent i;
            i = new Intent(context, GalleryActivity.class);
            context.startActivity(i);

            activity.showInterstitialAd();
        }
        else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        // AsyncTask's own onPostExecute does nothing, so this call has no visible effect.
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // AsyncTask runs this on a background thread; all the work is in processInBackground.
        return processInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread once doInBackground returns, which is why the toasts and the
        // activity start are in onSaveResult.
        onSaveResult(result);
    }
}
