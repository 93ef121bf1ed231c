/*
 * Once the storage permission check passes, seeds SharedImageState.originalBitmap with the blur
 * drawable, opens PhotoPickScreen and then runs StartupSceen's interstitial step.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.telvivo.mixer.PhotoPickScreen;
import com.telvivo.mixer.SharedImageState;

class LaunchPhotoPickClickListener implements View.OnClickListener {
    final StartupSceen screen;

    LaunchPhotoPickClickListener(StartupSceen s) {
        screen = s;
    }

    @Override
    public void onClick(View v) {
        if (screen.checkStoragePermission()) {
            SharedImageState.originalBitmap = BitmapFactory.decodeResource(screen.getResources(), R.drawable.blur);
            Intent intent = new Intent(screen, PhotoPickScreen.class);
            screen.startActivity(intent);
            // Unlike the other editor launchers here, this one also triggers the interstitial step
            // after starting the activity.
            screen.showInterstitialOrLoad();
        }
    }
}
