/*
 * Returns from ExitWebActivity to StartupSceen and finishes the current activity.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class RestartHomeClickListener implements View.OnClickListener {
    final ExitWebActivity activity;

    RestartHomeClickListener(ExitWebActivity a) {
        activity = a;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        Intent goToMain = new Intent(activity.getApplicationContext(), StartupSceen.class);
        // setFlags overwrites any earlier flags, then addFlags adds CLEAR_TOP, so if StartupSceen
        // is already in the task, the activities above it are cleared.
        goToMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        goToMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(goToMain);
        activity.finish();
    }
}
