/*
 * Saves a bitmap in the background and then reports the result. The constructor records the
 * bitmap's size and places the bitmap in AppState.bitmap. doInBackground crops its transparent
 * margins, names the file from the app name and the current time, and passes both to ImageSaver.
 * onPostExecute closes the activity's progress dialog and shows a toast, and opens the gallery and
 * an interstitial only on success. AppState.bitmap is shared state that is read and replaced
 * across these steps.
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

public class Collage3SaveImageTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity3 activity;
    private Context context;
    /**
     * Size before trimming; these values, not the cropped size, are what is passed to ImageSaver.
     */
    private int width;
    private int height;
    /**
     * Set only in doInBackground and read in showSaveResult; it stays false when the size check
     * skips saving.
     */
    private boolean succeeded;

    public Collage3SaveImageTask(final CollageEditorActivity3 activity, final Context context, final Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        AppState.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Returns the sub-bitmap covering the smallest box around every pixel whose ARGB value is
     * non-zero, e.g. on a 100x100 bitmap with content only at x 10..19 and y 5..9 it returns a
     * 10x5 bitmap taken at (10, 5).
     */
    private Bitmap trimTransparentBorders(final Bitmap bm) {
        int firstX = bm.getWidth();
        int firstY = bm.getHeight();
        int lastX = 0;
        int lastY = 0;

        // bounding box of all non-transparent pixels
        for (int x = 0; x < bm.getWidth(); x++) {
            for (int y = 0; y < bm.getHeight(); y++) {
                if (bm.getPixel(x, y) != 0) {
                    if (firstY > y) {
                        firstY = y;
                    }
                    lastY = lastY < y ? y : lastY;
                    if (firstX > x) {
                        firstX = x;
                    }
                    if (lastX < x) {
                        lastX = x;
                    }
                }
            }
        }
        // lastX and lastY are inclusive
        int newWidth = lastX - firstX + 1;
        int newHeight = lastY - firstY + 1;

        // With no non-zero pixel, lastX stays 0 and firstX stays the width, so newWidth is zero or
        // negative and the uncropped bitmap is returned.
        if (newWidth > 0 && newHeight > 0) {
            return Bitmap.createBitmap(bm, firstX, firstY, newWidth, newHeight);
        }
        return bm;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        // A zero width or height skips trimming and saving, leaving succeeded false so the failure
        // toast shows.
        if (this.width != 0 && this.height != 0) {
            AppState.bitmap = this.trimTransparentBorders(AppState.bitmap);
            // The millisecond timestamp suffix gives each save its own name.
            AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.succeeded = ImageSaver.saveImage(activity.getApplicationContext(), AppState.bitmap, this.width, this.height, AppState.fileName
            );
        }
        return null;
    }

    protected void showSaveResult(final Void result) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (this.succeeded) {
            Toast.makeText(context,"Saving photo in your Creations",Toast.LENGTH_SHORT).show();
            // resultCode is set before GalleryActivity is started.
            AppState.resultCode = 2;
            final Intent intent = new Intent(context, GalleryActivity.class);
            context.startActivity(intent);
            activity.showInterstitial();
        } else {
            Toast.makeText(context,"Saving Failed",Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPostExecute(final Void result) {
        this.showSaveResult(result);
    }

}
