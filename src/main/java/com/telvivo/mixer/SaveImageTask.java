/*
 * Writes the edited photo to storage on a background thread. The constructor records the bitmap's
 * size and publishes the bitmap as AppState.currentBitmap. The background step crops away empty
 * borders and saves the bitmap via ImageSaver under a timestamped name. The UI-thread step then
 * closes the progress dialog and opens the gallery or reports failure.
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
 * Saves the composed bitmap off the UI thread, then opens the creations grid on success.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    /**
     * Set only in the background step; it stays false when width or height is zero, which leads to
     * the failure toast.
     */
    private boolean saved;
    /**
     * Taken before cropping and passed to ImageSaver as is, so it can differ from the cropped
     * bitmap's size.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    public SaveImageTask(PhotoEditActivity activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        AppState.currentBitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropTransparentBorders(Bitmap bitmap) {
        Bitmap croppedBitmap = bitmap;
        int smallX = bitmap.getWidth();
        int largeX = 0;
        int smallY = bitmap.getHeight();
        int largeY = 0;
        for (int xPos = 0; xPos < bitmap.getWidth(); xPos++) {
            for (int yPos = 0; yPos < bitmap.getHeight(); yPos++) {
                // Any pixel whose ARGB int is non-zero counts as content; the scan visits every
                // pixel, so the cost grows with width × height.
                if (bitmap.getPixel(xPos, yPos) != 0) {
                    if (smallY > yPos) {
                        smallY = yPos;
                    }
                    if (largeY < yPos) {
                        largeY = yPos;
                    }
                    if (smallX > xPos) {
                        smallX = xPos;
                    }
                    if (largeX < xPos) {
                        largeX = xPos;
                    }
                }
            }
        }
        // largeX and largeY are inclusive.
        int widthY = largeX - smallX + 1;
        int heightY = largeY - smallY + 1;
        // There is no crop when no pixel was found (the bounds stay inverted). The input is then
        // returned as is.
        if (widthY > 0 && heightY > 0) {
            // Example: a 100×50 bitmap with content from (10,5) to (89,44) gives widthY 80 and
            // heightY 40, so the crop is 80×40 starting at (10,5).
            croppedBitmap = Bitmap.createBitmap(bitmap, smallX, smallY, widthY, heightY);
        }
        return croppedBitmap;
    }

    protected Void saveInBackground(Void... arg0) {
        // A zero dimension skips both the crop and the save, leaving saved false.
        if (!(this.bitmapWidth == 0 || this.bitmapHeight == 0)) {
            AppState.currentBitmap = cropTransparentBorders(AppState.currentBitmap);
            // The name is the app name, an underscore and the current time in milliseconds.
            AppState.saveName = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = ImageSaver.saveImage(this.activity.getApplicationContext(), AppState.currentBitmap, this.bitmapWidth, this.bitmapHeight, AppState.saveName);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        // The dialog is closed on success and on failure; the null check lets the task run when no
        // dialog was created.
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.mode = 2;
            this.context.startActivity(new Intent(this.context, GalleryActivity.class));
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    final PhotoEditActivity activity;
}
