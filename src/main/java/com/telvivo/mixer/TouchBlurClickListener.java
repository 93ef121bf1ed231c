/*
 * Passes each click straight to the screen's onBitEffectClick, with the clicked view unchanged.
 */
package com.telvivo.mixer;

import android.view.View;

class TouchBlurClickListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    TouchBlurClickListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBitEffectClick(v);
    }
}
