/*
 * Forwards a click to startCollage() on the SavedPhotoActivity passed to the constructor.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;

class StartCollageClickListener implements View.OnClickListener {
    final SavedPhotoActivity owner;

    StartCollageClickListener(SavedPhotoActivity o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        owner.startCollage();
    }
}
