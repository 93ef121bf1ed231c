/*
 * Passes the bundled drawable photoback35 to the activity's applyBackground on each click; the
 * handler keeps no state besides its activity reference.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class OverlayPhoto35Click implements View.OnClickListener {

    final MainActivityold activity;

    OverlayPhoto35Click(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyBackground(R.drawable.photoback35);
    }
}
