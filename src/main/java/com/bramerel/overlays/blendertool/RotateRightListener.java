package com.bramerel.overlays.blendertool;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Listener for rotate right button in orientation activity.
 *
 *
 */
class RotateRightListener implements android.view.View.OnClickListener {
    final OrientationActivity activity;

    RotateRightListener(OrientationActivity host) {
        activity = host;
    }

    /**
     * Rotates & displays the input image by 90 degrees clockwise.
     */
    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // A 90 degree turn swaps width and height, so 400x300 becomes 300x400. Each click turns
        // the previous result again.
        activity.imageBitmap = Bitmap.createBitmap(activity.imageBitmap, 0, 0,
                activity.imageBitmap.getWidth(), activity.imageBitmap.getHeight(),
                matrix, true);
        activity.imageView.setImageBitmap(activity.imageBitmap);
    }
}
