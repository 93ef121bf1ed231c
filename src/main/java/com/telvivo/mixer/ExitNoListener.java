/*
 * Dismisses only the dialog it was built with; the activity is neither finished nor changed, so
 * the user stays on the screen.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class ExitNoListener implements View.OnClickListener {
    final MixerActivity activity;
    private final Dialog dialog;

    ExitNoListener(final MixerActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }
}
