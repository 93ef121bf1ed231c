/*
 * Save button handler in the collage editor. It shows a non-cancelable progress dialog, captures
 * the sticker view and passes the result to saveToSdCard, then closes the confirm dialog.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import java.io.FileNotFoundException;

class SaveClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;
    SaveClickListener(CollageEditorActivity2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView) {
        try {
            editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
            editor.progressDialog.setTitle("Please Wait");
            editor.progressDialog.setMessage("Saving Photo In Phone...");
            editor.progressDialog.setIndeterminate(false);
            // The progress dialog is not cancelable; the save task dismisses it, or this listener
            // when saving throws.
            editor.progressDialog.setCancelable(false);
            editor.progressDialog.show();
            // Only FileNotFoundException is caught; in that case the progress dialog is dismissed
            // here instead of by the save task.
            editor.saveToSdCard(editor.captureStickerView());
        } catch (FileNotFoundException localFileNotFoundException) {
            localFileNotFoundException.printStackTrace();
            editor.progressDialog.dismiss();
        }
        // This line sits after the try block, so the confirm dialog closes whether saving
        // succeeded or threw FileNotFoundException.
        this.dialog.dismiss();
    }
}
