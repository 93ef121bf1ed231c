/*
 * Forwards each click, with its view, to onClickNewPIPStyle of the PhotoPickScreen given at
 * construction.
 */
package com.telvivo.mixer;

import android.view.View;

class PipClickListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    PipClickListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onClickNewPIPStyle(v);
    }
}
