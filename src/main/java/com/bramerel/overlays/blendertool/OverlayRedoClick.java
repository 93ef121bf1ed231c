/*
 * Calls redo on the static overlay panel on each click; the panel must already be set when this
 * runs.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class OverlayRedoClick implements View.OnClickListener {

    final MainActivityold activity;

    OverlayRedoClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivityold.overlayPanel.redo();
    }
}
