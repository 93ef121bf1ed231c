/*
 * Opens MainActivityold from StartupSceen when storage permission is available, first clearing the
 * static MainActivityold.overlayPanel.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Intent;
import android.view.View;

import com.bramerel.overlays.blendertool.MainActivityold;

class LaunchOldMainClickListener implements View.OnClickListener {
    final StartupSceen screen;

    LaunchOldMainClickListener(StartupSceen s) {
        screen = s;
    }

    @Override
    public void onClick(View v) {
        if (screen.checkStoragePermission()) {
            // Nulled before launch, so a panel stored by an earlier instance is not carried into
            // the new one.
            MainActivityold.overlayPanel = null;
            Intent intent = new Intent(screen, MainActivityold.class);
            screen.startActivity(intent);
        }
    }
}
