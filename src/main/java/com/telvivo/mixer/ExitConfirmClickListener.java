/*
 * Confirms leaving the photo editor: a click finishes the activity and then dismisses the
 * confirmation dialog.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {
    ExitConfirmClickListener(PhotoEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // finish() only schedules closing, so the dialog can still be dismissed after it.
        this.activity.finish();
        this.dialog.dismiss();
    }

    final PhotoEditActivity activity;
    private final Dialog dialog;
}
