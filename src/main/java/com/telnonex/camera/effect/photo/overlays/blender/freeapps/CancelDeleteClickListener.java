/*
 * Click handler for the cancel choice of the delete dialog: it only dismisses the dialog, leaving
 * the image file and ImageDetailActivity untouched.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Dialog;
import android.view.View;

class CancelDeleteClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final ImageDetailActivity viewer;

    CancelDeleteClickListener(ImageDetailActivity v, Dialog d) {
        viewer = v;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
