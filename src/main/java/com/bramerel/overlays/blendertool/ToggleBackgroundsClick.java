/*
 * Opens or closes the backgrounds panel, with imageReady true meaning closed and opened on the
 * next tap.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class ToggleBackgroundsClick implements View.OnClickListener {

    final MainActivityold activity;

    ToggleBackgroundsClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opening sets sideBlurReady true, and both paths then hide the seek panel and turn off
        // clear mode.
        if (MainActivityold.imageReady) {
            MainActivityold.backsLayout.setVisibility(View.VISIBLE);
            MainActivityold.imageReady = false;
            MainActivityold.sideBlurReady = true;
        } else {
            MainActivityold.backsLayout.setVisibility(View.VISIBLE);
            MainActivityold.backsLayout.setVisibility(View.GONE);
            MainActivityold.imageReady = true;
        }
        MainActivityold.seekLayout.setVisibility(View.INVISIBLE);
        activity.setClearVisibility(false);
    }
}
