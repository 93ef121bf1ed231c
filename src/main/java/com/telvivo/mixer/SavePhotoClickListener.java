/*
 * Save button handler: shows a non-cancelable progress dialog on the owner activity, keeps it in
 * owner.progressDialog, hands owner.getStickerBitmap() to owner.saveImageInPhone, then dismisses
 * the dialog passed to the constructor.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import java.io.FileNotFoundException;

class SavePhotoClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;
    private final Dialog dialog;

    SavePhotoClickListener(final CollageEditorActivity owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // Show a progress dialog while the photo is saved.
            owner.progressDialog = new ProgressDialog(
                    owner,
                    ProgressDialog.THEME_HOLO_DARK);
            owner.progressDialog.setTitle("Please Wait");
            owner.progressDialog.setMessage("Saving Photo In Phone...");
            owner.progressDialog.setIndeterminate(false);
            // Set cancelable false for progress dialog
            owner.progressDialog.setCancelable(false);
            owner.progressDialog.show();


            // progressDialog is assigned before this call; SaveBitmapTask.onSaveResult dismisses
            // whatever that field holds.
            owner.saveImageInPhone(owner.getStickerBitmap());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On FileNotFoundException the progress dialog is closed here and the exception is
            // only printed.
            owner.progressDialog.dismiss();
        }

        // Runs whether or not the save call threw.
        dialog.dismiss();
    }
}
