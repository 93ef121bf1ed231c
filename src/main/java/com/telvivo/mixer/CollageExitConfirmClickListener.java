package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

/**
 * "Yes" of the leave dialog: closes the editor and the dialog.
 */
class CollageExitConfirmClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;
    private final Dialog dialog;

    CollageExitConfirmClickListener(final CollageEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
        dialog.dismiss();
    }
}
