package com.telvivo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loads pictures bounded by a size, and saves finished pictures as PNGs into the creations folder
 * <external storage>/dcim/<AppState.folderName>, where "My creations" lists them.
 */
public class ImageSaver {

    /**
     * Decodes the file at path, sub-sampled by powers of two while it stays at least
     * maxWidth x maxHeight. With fit set, a result still larger than the bound is scaled down to fit
     * inside it, keeping its shape. options, if given, are the decode options to start from.
     */
    public static Bitmap loadScaledBitmap(Context context, int maxWidth, int maxHeight, boolean fit,
                                          BitmapFactory.Options options, String path) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (fit && bitmap != null && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    /**
     * Writes bitmap as <name>.png into the creations folder and has it media-scanned. width and
     * height are the picture's size before its empty border was trimmed. Returns false if the
     * file could not be written.
     */
    public static boolean saveImage(Context context, Bitmap bitmap, int width, int height, String name) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName);
        folder.mkdirs();
        File file = new File(folder, name + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
