/*
 * The progress dialog is stored in player.progressDialog, the field that
 * PlayerSaveImageTask.onPostExecute dismisses when it is not null.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

/**
 * Yes of the save dialog: shows a progress dialog and saves the sticker view's composite.
 */
class PlayerSaveConfirmClickListener implements View.OnClickListener {
    final Player player;
    private final Dialog dialog;

    PlayerSaveConfirmClickListener(Player player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new dialog, which replaces whatever the field held before.
        player.progressDialog = new ProgressDialog(player, ProgressDialog.THEME_HOLO_DARK);
        player.progressDialog.setTitle("Please Wait");
        player.progressDialog.setMessage("Saving Photo In Phone...");
        player.progressDialog.setIndeterminate(false);
        // Not cancelable, so the back key cannot close it while the save runs.
        player.progressDialog.setCancelable(false);
        player.progressDialog.show();
        // The bitmap is taken from the sticker view at click time, before the confirmation dialog
        // closes.
        player.processBitmap(player.stickerView.getFinalBitmap());
        this.dialog.dismiss();
    }
}
