/*
 * Does for MixerActivity what PlayerSaveConfirmClickListener does for Player: a click stores a new
 * progress dialog in activity.progressDialog, shows it, passes captureSticker()'s bitmap to
 * saveImage, then dismisses the confirmation dialog.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

/**
 * "Yes" of the save dialog: shows a progress dialog, which MixerSaveImageTask dismisses, and saves
 * the captured sticker view.
 */
class SaveYesListener implements View.OnClickListener {
    final MixerActivity activity;
    private final Dialog dialog;

    SaveYesListener(final MixerActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // A new dialog replaces any earlier one in the field on each click, so the field always
        // refers to the latest.
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Saving Photo In Phone...");
        activity.progressDialog.setIndeterminate(false);
        // Not cancelable, so the back key cannot close it while the save runs.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        // The capture happens before the confirmation dialog is dismissed.
        activity.saveImage(activity.captureSticker());
        dialog.dismiss();
    }
}
