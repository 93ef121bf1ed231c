package com.telvivo.mixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvivo.image.ImageSaver;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;

import java.util.Calendar;

/**
 * Background task that crops the captured bitmap to its non-transparent content and saves it.
 * Afterwards it opens GalleryActivity or shows a failure toast.
 */
public class Collage2SaveImageTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity2 editor;
    private Context context;
    private int width, height;
    private boolean saved;
    public Collage2SaveImageTask(CollageEditorActivity2 editor, Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        // Width and height come from the uncropped bitmap and are passed to ImageSaver unchanged.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // The bitmap is held in the static AppState.savedBitmap; saveImage replaces it with the
        // cropped result.
        AppState.savedBitmap = bitmap;
    }
    /**
     * Finds the bounding box of pixels that are not fully transparent, reading every pixel with
     * getPixel, so cost grows with width times height. Example: opaque pixels only in columns
     * 10..50 and rows 20..80 give start (10, 20) and size 41x61. A fully transparent bitmap yields a size of 0 or
     * less, and the source is returned as is.
     */
    private Bitmap cropToContent(Bitmap source) {
        int source_width = source.getWidth();
        int source_height = source.getHeight();
        int new_width_start = source_width;
        int new_width_end = 0;
        int new_height_start = source_height;
        int new_height_end = 0;
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                // Color.TRANSPARENT is 0, so only pixels whose four channels are all zero count as
                // empty.
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    new_height_start = new_height_start > y ? y : new_height_start;
                    new_height_end = new_height_end < y ? y : new_height_end;
                    new_width_start = new_width_start > x ? x : new_width_start;
                    new_width_end = new_width_end < x ? x : new_width_end;
                }
            }
        }
        int new_width = new_width_end - new_width_start + 1;
        int new_height = new_height_end - new_height_start + 1;
        if (new_width > 0 && new_height > 0)
            return Bitmap.createBitmap(source, new_width_start, new_height_start, new_width, new_height);
        return source;
    }
    protected Void saveImage(Void[] params) {
        // A zero-sized bitmap skips cropping and saving. saved stays false, so showResult reports
        // failure.
        if ((width == 0) || (height == 0))
            return null;
        AppState.savedBitmap = this.cropToContent(AppState.savedBitmap);
        // The file name is the app name plus current epoch milliseconds, so saves made in
        // different milliseconds get different names.
        AppState.savedFileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        saved = ImageSaver.saveImage(editor.getApplicationContext(),
                AppState.savedBitmap,
                width,
                height,
                AppState.savedFileName);
        return null;
    }
    /**
     * Runs on the UI thread through onPostExecute.
     */
    protected void showResult(Void result) {
        if (editor.progressDialog != null) {
            editor.progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.openMode = 2;
            Intent intent = new Intent(this.context, GalleryActivity.class);
            this.context.startActivity(intent);
            editor.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }
    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
