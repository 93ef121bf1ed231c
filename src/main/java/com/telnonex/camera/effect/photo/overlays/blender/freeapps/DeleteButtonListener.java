/*
 * Forwards a delete-button click to ImageDetailActivity.confirmDelete(); the listener holds no
 * other state or logic.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;

class DeleteButtonListener implements View.OnClickListener {
    final ImageDetailActivity viewer;

    DeleteButtonListener(ImageDetailActivity v) {
        viewer = v;
    }

    @Override
    public void onClick(View view) {
        viewer.confirmDelete();
    }
}
