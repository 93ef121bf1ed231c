/*
 * Toggles the side-blur seek panel for the current overlay; sideBlurReady true means the panel is
 * closed and the next tap opens it.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;
import android.widget.Toast;

class ShowOverlayToggleClick implements View.OnClickListener {

    final MainActivityold activity;

    ShowOverlayToggleClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clear mode is turned off first, even when no overlay exists.
        activity.setClearVisibility(false);
        if (MainActivityold.overlayPanel == null) {
            Toast.makeText(activity.getApplicationContext(), "Select Image First", Toast.LENGTH_LONG).show();
            return;
        }

        if (MainActivityold.sideBlurReady) {
            MainActivityold.seekLayout.setVisibility(View.VISIBLE);
            MainActivityold.sideBlurReady = false;
            // Opening the seek panel closes the backgrounds panel, so only one of the two shows.
            MainActivityold.backsLayout.setVisibility(View.GONE);
            MainActivityold.imageReady = true;
        } else {
            MainActivityold.seekLayout.setVisibility(View.GONE);
            MainActivityold.sideBlurReady = true;
        }
    }
}
