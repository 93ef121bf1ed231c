/*
 * Confirms an exit dialog by finishing the activity and closing the dialog.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class ExitDialogYesListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;

    ExitDialogYesListener(final CollageEditorActivity3 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // finish only requests the activity's end, so the dismiss on the next line still runs
        // within this click.
        activity.finish();
        dialog.dismiss();
    }
}
