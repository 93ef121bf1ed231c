/*
 * Calls undo on the static overlay panel on each click; the panel must already be set when this
 * runs.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class OverlayUndoClick implements View.OnClickListener {

    final MainActivityold activity;

    OverlayUndoClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivityold.overlayPanel.undo();
    }
}
