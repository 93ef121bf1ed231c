package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * Listener for confirm button in overlays activity.
 *
 *
 */
class ConfirmOverlayListener implements android.view.View.OnClickListener {
    final OverlaysActivity activity;

    ConfirmOverlayListener(OverlaysActivity host) {
        activity = host;
    }

    /**
     * Passes blended image back to the photo editor and closes activity.
     */
    @Override
    public void onClick(View v) {
        // baseBitmap holds the last blend shown. It reaches the editor through a static field
        // before the activity closes.
        PhotoEditor.editedBitmap = activity.baseBitmap;
        activity.finish();
    }
}
