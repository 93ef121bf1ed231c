/*
 * Toggles clear mode on the shared overlay panel, using its isDrawingEnabled state to decide which
 * way to switch.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;
import android.widget.Toast;

class ClearToggleClick implements View.OnClickListener {

    final MainActivityold activity;

    ClearToggleClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivityold.overlayPanel == null) {
            Toast.makeText(activity.getApplicationContext(), "Select Image First", Toast.LENGTH_LONG).show();
            return;
        }
        // If drawing is on, clear mode is turned off; otherwise it is turned on and both side
        // panels close with their flags set true.
        if (MainActivityold.overlayPanel.isDrawingEnabled()) {
            activity.setClearVisibility(false);
            return;
        }
        activity.setClearVisibility(true);
        MainActivityold.seekLayout.setVisibility(View.INVISIBLE);
        MainActivityold.sideBlurReady = true;
        MainActivityold.backsLayout.setVisibility(View.GONE);
        MainActivityold.imageReady = true;
    }
}
