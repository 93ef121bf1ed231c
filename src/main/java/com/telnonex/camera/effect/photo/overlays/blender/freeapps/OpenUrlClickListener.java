/*
 * Opens AppConfig.marketSearchUrl from StartupSceen with an ACTION_VIEW intent.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenUrlClickListener implements View.OnClickListener {
    final StartupSceen screen;

    OpenUrlClickListener(StartupSceen s) {
        screen = s;
    }

    @Override
    public void onClick(View v) {
        // Caught so that a device with no app able to handle the link does not crash the screen.
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.marketSearchUrl)));
        } catch(Exception e) {
            //error occurred
        }
    }
}
