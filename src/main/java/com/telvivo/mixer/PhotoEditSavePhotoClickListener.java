/*
 * Handles the save choice in a dialog. It shows a non-cancelable progress dialog, captures the
 * sticker view and passes the result to the activity's saveImage, then closes the choice dialog.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import java.io.FileNotFoundException;

class PhotoEditSavePhotoClickListener implements View.OnClickListener {
    PhotoEditSavePhotoClickListener(PhotoEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // The progress dialog is stored on the activity before saving starts, so the activity
            // can dismiss it later.
            activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Saving Photo In Phone...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            activity.saveImage(activity.captureStickerView());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On FileNotFoundException the progress dialog is closed here; the choice dialog is
            // dismissed below in both cases.
            activity.progressDialog.dismiss();
        }
        dialog.dismiss();
    }

    final PhotoEditActivity activity;
    private final Dialog dialog;
}
