/*
 * Closes the save-confirmation dialog on click and leaves the image unsaved; the SaveClickListener
 * that built the dialog is kept as its parent.
 */
package com.bramerel.overlays.blendertool;

import android.app.Dialog;
import android.view.View;

class CancelSaveListener implements View.OnClickListener {

    final SaveClickListener parent;
    private final Dialog dialog;

    CancelSaveListener(SaveClickListener saveClickListener, Dialog alertDialog) {
        parent = saveClickListener;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
