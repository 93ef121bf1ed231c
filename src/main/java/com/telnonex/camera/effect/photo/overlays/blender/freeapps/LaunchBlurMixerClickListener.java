/*
 * When storage permission is granted, decodes the blur drawable into the shared
 * SharedImageState.originalBitmap and opens MixerActivity from StartupSceen; otherwise the click
 * does nothing here.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.telvivo.mixer.MixerActivity;
import com.telvivo.mixer.SharedImageState;

class LaunchBlurMixerClickListener implements View.OnClickListener {
    final StartupSceen screen;

    LaunchBlurMixerClickListener(StartupSceen s) {
        screen = s;
    }

    @Override
    public void onClick(View v) {
        if (screen.checkStoragePermission()) {
            // Decoded anew on every click, so each launch gets its own bitmap.
            SharedImageState.originalBitmap = BitmapFactory.decodeResource(screen.getResources(), R.drawable.blur);
            Intent intent = new Intent(screen, MixerActivity.class);
            screen.startActivity(intent);
        }
    }
}
