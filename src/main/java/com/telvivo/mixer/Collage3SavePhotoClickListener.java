/*
 * Starts saving the third collage editor's sticker composition: it shows a progress dialog,
 * captures the sticker view and hands that bitmap to the activity's saveBitmap.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import java.io.FileNotFoundException;

class Collage3SavePhotoClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;

    Collage3SavePhotoClickListener(final CollageEditorActivity3 activity, final Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    /**
     * The progress dialog is non-cancelable and remains showing after this returns;
     * Collage3SaveImageTask.showSaveResult dismisses activity.progressDialog, or this listener when
     * saving throws.
     */
    @Override
    public void onClick(final View view) {
        try {

            activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Saving Photo In Phone...");
            activity.progressDialog.setIndeterminate(false);
            // Because the dialog is not cancelable, back presses cannot close it; only a dismiss
            // call does.
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            activity.saveBitmap(activity.captureStickerView());
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is caught; any other exception leaves this method before
            // either dismiss call runs.
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
        // The dialog passed in is closed whether or not saveBitmap threw a FileNotFoundException.
        dialog.dismiss();
    }
}
