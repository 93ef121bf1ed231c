/*
 * Passes the bundled drawable photoback29 to the activity's applyBackground on each click; the
 * handler keeps no state besides its activity reference.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class OverlayPhoto29Click implements View.OnClickListener {

    final MainActivityold activity;

    OverlayPhoto29Click(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyBackground(R.drawable.photoback29);
    }
}
