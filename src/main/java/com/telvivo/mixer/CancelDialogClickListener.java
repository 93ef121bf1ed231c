/*
 * Closes the dialog it was built with when its view is clicked; the stored activity reference is
 * not read here.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    CancelDialogClickListener(PhotoEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    final PhotoEditActivity activity;
    private final Dialog dialog;
}
