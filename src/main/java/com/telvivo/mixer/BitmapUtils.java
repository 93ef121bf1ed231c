package com.telvivo.mixer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapUtils {
    /**
     * Scale a bitmap to fit or crop a rectangle area
     *
     * @param src       the input bitmap that needs to be scaled
     * @param dstWidth  destination width (px)
     * @param dstHeight destination height (px)
     * @param scaleMode fit or crop the src input bitmap
     * @return a scaled bitmap based on given parameters
     */
    public static Bitmap fitBitmap(final Bitmap src, final int dstWidth,
                                   final int dstHeight, ScaleMode scaleMode) {
        // srcRect selects which part of src is drawn. dstRect fixes the output size.
        Rect srcRect = computeCropRect(src.getWidth(), src.getHeight(),
                dstWidth, dstHeight, scaleMode);
        Rect dstRect = computeFitRect(src.getWidth(), src.getHeight(),
                dstWidth, dstHeight, scaleMode);
        // The output takes dstRect's size, so FIT can return a bitmap smaller than requested on
        // one side. For example, 1000x500 fitted to 400x400 gives 400x200.
        Bitmap outBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        // FILTER_BITMAP_FLAG smooths the scaled pixels instead of sampling the nearest one.
        canvas.drawBitmap(src, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return outBitmap;
    }

    /**
     * Compute a source crop rectangle based on its 2D size and type of scale needed
     * Rect coordinates: Left top (x, y), right bottom (x + width, y + height)
     */
    public static Rect computeCropRect(int srcWidth, int srcHeight,
                                       int dstWidth, int dstHeight, ScaleMode scaleMode) {
        // the crop is taken from the original image before it is scaled
        Rect crop;
        if (scaleMode == ScaleMode.CROP) {
            // Zero heights do not throw here. The float division yields infinity or NaN.
            float ratio = (float) dstWidth / (float) dstHeight;
            float ratioInput = (float) srcWidth / (float) srcHeight;
            if (ratioInput > ratio) {
                // original is too wide, x - left, right = x + width
                int targetWidth = (int) (ratio * srcHeight);
                // Example: src 1000x500 with dst 400x400 gives ratio 1, so targetWidth is 500, x
                // is 250, and the crop runs from 250 to 750.
                int x = (srcWidth - targetWidth) / 2;
                crop = new Rect(x, 0, targetWidth + x, srcHeight);
            } else {
                // original is too tall, y - top, bottom = y + targetHeight
                int targetHeight = (int) (srcWidth / ratio);
                // Example: src 500x1000 with dst 400x400 gives targetHeight 500 and y 250, so the
                // crop rows run from 250 to 750.
                int y = (srcHeight - targetHeight) / 2;
                crop = new Rect(0, y, srcWidth, targetHeight + y);
            }
        } else {
            crop = new Rect(0, 0, srcWidth, srcHeight);
        }
        return crop;
    }


    /**
     * Compute source fill rectangle based on its 2D size and type of scale needed
     * Rect coordinates: Left top (x, y), right bottom (x + width, y + height)
     */
    public static Rect computeFitRect(int srcWidth, int srcHeight,
                                      int dstWidth, int dstHeight, ScaleMode scaleMode) {
        Rect dst;
        // The FIT rectangle always starts at 0,0, so the image is placed top-left, not centred.
        if (scaleMode == ScaleMode.FIT) {
            // resize input bitmap to fit a fixed area, and not stretch image
            // depending on ratio of src/dst
            float ratio = (float) srcWidth / (float) srcHeight;
            float ratioDst = (float) dstWidth / (float) dstHeight;

            if (ratio > ratioDst) {
                // Example: src 1000x500 (ratio 2) with dst 400x400 gives a 400x200 rectangle.
                dst = new Rect(0, 0, dstWidth, (int) (dstWidth / ratio));
            } else {
                // Example: src 500x1000 (ratio 0.5) with dst 400x400 gives a 200x400 rectangle.
                dst = new Rect(0, 0, (int) (ratio * dstHeight), dstHeight);
            }
        } else {
            dst = new Rect(0, 0, dstWidth, dstHeight);
        }
        return dst;
    }
}
