/*
 * Closes the dialog passed at construction when its view is clicked; the activity reference is
 * kept but not used.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

class DismissDialogClick implements View.OnClickListener {

    final MainActivityold activity;
    /**
     * Each instance is bound to one dialog.
     */
    private final Dialog dialog;

    DismissDialogClick(MainActivityold activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
