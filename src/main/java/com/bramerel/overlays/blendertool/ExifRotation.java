/*
 * Reads the EXIF orientation tag of the image file at a path and turns it into a rotation of 0,
 * 90, 180 or 270 degrees.
 */
package com.bramerel.overlays.blendertool;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifRotation {
    public static int getRotationDegrees(String path) {
        int degrees = 0;
        // Any exception, such as an unreadable file or a tag value that parseInt cannot read as a
        // number, is swallowed and the method returns 0.
        try {
            String orientation = new ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION);

            // A missing or empty tag keeps degrees at 0, and any orientation value other than the
            // three rotations, flips included, also falls through the switch as 0.
            if (!TextUtils.isEmpty(orientation)) {
                switch (Integer.parseInt(orientation)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degrees = 270;
                        break;
                }
            }
        } catch (Exception ignored) {
        }
        return degrees;
    }
}
