/*
 * Dismisses the dialog it was built with when clicked, leaving StartupSceen open and running with
 * nothing else changed.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final StartupSceen screen;

    CancelDialogClickListener(StartupSceen s, Dialog d) {
        screen = s;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
