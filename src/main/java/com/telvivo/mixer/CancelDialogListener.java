/*
 * Click handler that dismisses the dialog passed in at construction and does nothing else.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;

    CancelDialogListener(final CollageEditorActivity3 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Only the dialog closes; no state on the activity is changed.
        dialog.dismiss();
    }
}
