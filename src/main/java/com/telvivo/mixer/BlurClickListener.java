/*
 * Click handler that forwards the clicked view to screen.onFilter and does nothing else.
 */
package com.telvivo.mixer;

import android.view.View;

class BlurClickListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    BlurClickListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onFilter(v);
    }
}
