package com.bramerel.overlays.blendertool;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Listener for flip vertical button in orientation activity.
 *
 *
 */
class OrientationFlipVerticalListener implements android.view.View.OnClickListener {
    final OrientationActivity activity;

    OrientationFlipVerticalListener(OrientationActivity host) {
        activity = host;
    }

    /**
     * Simply flips & displays the input image by pre-scaling by -1 on the y axis.
     */
    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        // With the negative y scale, createBitmap returns a new upside-down bitmap. The reference
        // is replaced, so later flips and rotations build on this result.
        activity.imageBitmap = Bitmap.createBitmap(activity.imageBitmap, 0, 0,
                activity.imageBitmap.getWidth(), activity.imageBitmap.getHeight(),
                matrix, true);
        activity.imageView.setImageBitmap(activity.imageBitmap);
    }
}
