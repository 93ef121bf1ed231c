/*
 * Opens the saved creations from StartupSceen once storage permission is granted: GalleryActivity
 * when the app's DCIM folder holds at least one file, otherwise SavedPhotoActivity. Either way
 * StartupSceen then runs its interstitial step.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

class GalleryLaunchClickListener implements View.OnClickListener {
    final StartupSceen screen;

    GalleryLaunchClickListener(StartupSceen s) {
        screen = s;
    }

    @Override
    public void onClick(View v) {
        if (screen.checkStoragePermission()) {
            File baseDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName);
            // A missing folder and an empty one both lead to SavedPhotoActivity.
            if (baseDir.exists() && baseDir.listFiles().length > 0) {
                Intent intent = new Intent(screen, GalleryActivity.class);
                screen.startActivity(intent);
                screen.showInterstitialOrLoad();
            } else {
                Intent intent = new Intent(screen, SavedPhotoActivity.class);
                screen.startActivity(intent);
                screen.showInterstitialOrLoad();
            }
        }
    }
}
