/*
 * Hands a share-button click to ImageDetailActivity.shareImage(); the listener adds no logic of
 * its own.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;

class ShareButtonListener implements View.OnClickListener {
    final ImageDetailActivity viewer;

    ShareButtonListener(ImageDetailActivity v) {
        viewer = v;
    }

    @Override
    public void onClick(View view) {
        viewer.shareImage();
    }
}
