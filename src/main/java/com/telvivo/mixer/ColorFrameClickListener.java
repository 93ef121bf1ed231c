/*
 * Routes a click to PhotoPickScreen.onMagicCamera, passing the clicked view through unchanged.
 */
package com.telvivo.mixer;

import android.view.View;

class ColorFrameClickListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    ColorFrameClickListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onMagicCamera(v);
    }
}
