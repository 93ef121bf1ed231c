/*
 * Dismisses the given dialog on click, the same behaviour as CancelDialogClickListener; the stored
 * activity is not read.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    DialogDismissClickListener(PhotoEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

    final PhotoEditActivity activity;
    private final Dialog dialog;
}
