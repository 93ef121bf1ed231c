package com.bramerel.overlays.blendertool;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Listener for rotate left button in orientation activity.
 *
 *
 */
class RotateLeftListener implements android.view.View.OnClickListener {
    final OrientationActivity activity;

    RotateLeftListener(OrientationActivity host) {
        activity = host;
    }

    /**
     * Rotates & displays the input image by 270 degrees clockwise.
     */
    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(270);
        // 270 degrees clockwise equals 90 counter-clockwise and swaps width and height. Four
        // clicks restore the starting orientation.
        activity.imageBitmap = Bitmap.createBitmap(activity.imageBitmap, 0, 0,
                activity.imageBitmap.getWidth(), activity.imageBitmap.getHeight(),
                matrix, true);
        activity.imageView.setImageBitmap(activity.imageBitmap);
    }
}
