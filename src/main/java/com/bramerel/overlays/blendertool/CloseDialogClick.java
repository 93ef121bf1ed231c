/*
 * Dismisses the dialog it was built with on each click; the stored activity is not used.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

class CloseDialogClick implements View.OnClickListener {

    final MainActivityold activity;
    /**
     * The dialog is fixed at construction, so each instance serves one dialog.
     */
    private final Dialog dialog;

    CloseDialogClick(MainActivityold activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
