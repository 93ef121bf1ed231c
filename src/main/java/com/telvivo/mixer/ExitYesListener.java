package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

/**
 * "Yes" of the leave dialog: closes the editor, then the dialog.
 */
class ExitYesListener implements View.OnClickListener {
    final MixerActivity activity;
    private final Dialog dialog;

    ExitYesListener(final MixerActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        activity.finish();
        dialog.dismiss();
    }
}
