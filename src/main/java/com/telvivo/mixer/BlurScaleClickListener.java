/*
 * Forwards each click to the Player given at construction by calling its onBlurScale with the
 * clicked view.
 */
package com.telvivo.mixer;

import android.view.View;

class BlurScaleClickListener implements View.OnClickListener {
    final Player player;

    BlurScaleClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.onBlurScale(v);
    }
}
