/*
 * Handles confirmation of an editor reset by closing its dialog and returning MainActivityold's
 * shared panels, overlays, base image and canvas colour to an empty state.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

class ResetEditorConfirmClick implements View.OnClickListener {

    final MainActivityold activity;
    private final Dialog dialog;

    ResetEditorConfirmClick(MainActivityold activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        // Reset: hide the panels, set both flags true, remove every overlay, clear the base image
        // and make the canvas transparent.
        dialog.dismiss();
        MainActivityold.seekLayout.setVisibility(View.GONE);
        MainActivityold.sideBlurReady = true;
        activity.setClearVisibility(false);
        MainActivityold.backsLayout.setVisibility(View.GONE);
        MainActivityold.imageReady = true;
        MainActivityold.deleteButton.setVisibility(View.INVISIBLE);
        // Unlike ClearImageConfirmClick, this removes every view in overlayContainer, not just one
        // overlay's parent.
        activity.overlayContainer.removeAllViews();
        activity.imageView.setImageBitmap(null);
        activity.canvasLayout.setBackgroundColor(Color.TRANSPARENT);
        // With overlayPanel null, the overlay and clear toggles show "Select Image First" until a
        // new image is chosen.
        MainActivityold.overlayPanel = null;
    }
}
