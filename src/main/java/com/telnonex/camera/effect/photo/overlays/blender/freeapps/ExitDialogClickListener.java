/*
 * Handles the exit choice of a StartupSceen dialog: it finishes the screen, then dismisses the
 * dialog, so the user leaves that screen entirely.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Dialog;
import android.view.View;

class ExitDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final StartupSceen screen;

    ExitDialogClickListener(StartupSceen s, Dialog d) {
        screen = s;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        screen.finish();
        dialog.dismiss();
    }
}
