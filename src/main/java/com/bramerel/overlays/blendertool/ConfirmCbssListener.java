package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * Listener for confirm button in CBSS activity.
 *
 *
 */
class ConfirmCbssListener implements android.view.View.OnClickListener {
    final CBSSActivity activity;

    ConfirmCbssListener(CBSSActivity host) {
        activity = host;
    }

    /**
     * Passes processed image to the photo editor and closes activity.
     */
    @Override
    public void onClick(View v) {
        try {
            // finish runs only after capture returns. If the capture is interrupted, the
            // activity stays open and editedBitmap is not set.
            PhotoEditor.editedBitmap = activity.gpuImageView.capture();
            activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
