/*
 * Confirms removal of the current overlay. After the dialog is dismissed, it empties the overlay's
 * parent container and detaches its touch handler. It then drops the shared reference and hides
 * the delete button, the side-blur panel and clear mode.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

class ClearImageConfirmClick implements View.OnClickListener {

    final MainActivityold activity;
    private final Dialog dialog;

    ClearImageConfirmClick(MainActivityold activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // With no overlay, only the dialog closes.
        if (MainActivityold.overlayPanel != null) {
            MainActivityold.overlayPanel.setImageBitmap(null);
            // The cast requires the overlay's parent to be a RelativeLayout; removeAllViews drops
            // every child of that parent.
            RelativeLayout parent = (RelativeLayout) MainActivityold.overlayPanel.getParent();
            parent.removeAllViews();
            parent.setOnTouchListener(null);
            MainActivityold.overlayPanel = null;
            MainActivityold.deleteButton.setVisibility(View.INVISIBLE);
            MainActivityold.seekLayout.setVisibility(View.GONE);
            MainActivityold.sideBlurReady = true;
            activity.setClearVisibility(false);
        }
    }
}
