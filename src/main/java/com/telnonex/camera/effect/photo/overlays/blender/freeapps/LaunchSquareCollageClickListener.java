/*
 * Starts CollageEditorActivity from StartupSceen when storage permission is granted, seeding
 * SharedImageState.originalBitmap with the blur drawable; any exception from the check, decode or
 * launch is caught and dropped.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.telvivo.mixer.CollageEditorActivity;
import com.telvivo.mixer.SharedImageState;

class LaunchSquareCollageClickListener implements View.OnClickListener {
    final StartupSceen screen;

    LaunchSquareCollageClickListener(StartupSceen s) {
        screen = s;
    }

    @Override
    public void onClick(View v) {
        // A failure anywhere in this block leaves the user on StartupSceen with no message.
        try {
            if (screen.checkStoragePermission()) {
                SharedImageState.originalBitmap = BitmapFactory.decodeResource(screen.getResources(), R.drawable.blur);
                Intent intent = new Intent(screen, CollageEditorActivity.class);
                screen.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
