package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * Listener for confirm button in orientation activity.
 *
 *
 */
class ConfirmOrientationListener implements android.view.View.OnClickListener {
    final OrientationActivity activity;

    ConfirmOrientationListener(OrientationActivity host) {
        activity = host;
    }

    /**
     * Passes modified image back to the photo editor and closes activity.
     */
    @Override
    public void onClick(View v) {
        // The static field carries the current rotated or flipped bitmap to the editor and is set
        // before the activity closes.
        PhotoEditor.editedBitmap = activity.imageBitmap;
        activity.finish();
    }
}
