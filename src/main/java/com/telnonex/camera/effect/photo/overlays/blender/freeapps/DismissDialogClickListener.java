/*
 * Closes the dialog it was built with on click; StartupSceen stays open, unlike the exit listener
 * that also finishes it.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final StartupSceen screen;

    DismissDialogClickListener(StartupSceen s, Dialog d) {
        screen = s;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
