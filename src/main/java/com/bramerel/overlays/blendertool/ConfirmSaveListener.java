/*
 * Handles the confirming button of the save dialog: it shows a progress dialog on the editor, asks
 * the editor to save its edited bitmap, and then closes the confirmation dialog.
 */
package com.bramerel.overlays.blendertool;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import java.io.FileNotFoundException;

class ConfirmSaveListener implements View.OnClickListener {

    final SaveClickListener parent;
    private final Dialog dialog;

    ConfirmSaveListener(SaveClickListener saveClickListener, Dialog alertDialog) {
        parent = saveClickListener;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The progress dialog is kept in the editor's field rather than a local, so it can be
            // reached outside this method, as the catch below does; 2 is passed as the theme.
            parent.editor.savingDialog = new ProgressDialog(parent.editor, 2);
            parent.editor.savingDialog.setTitle("Please Wait");
            parent.editor.savingDialog.setMessage("Saving Photo...");
            parent.editor.savingDialog.setIndeterminate(false);
            parent.editor.savingDialog.setCancelable(false);
            parent.editor.savingDialog.show();
            parent.editor.saveImage(parent.editor.getEditedBitmap());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The progress dialog is not cancelable by the user, so without this dismiss a failed
            // save would leave it on screen.
            parent.editor.savingDialog.dismiss();
        }
        // Runs on both paths, so the confirmation dialog closes whether or not saving threw.
        dialog.dismiss();
    }
}
