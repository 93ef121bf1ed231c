/*
 * Forwards each click to the Player given at construction by calling its onClickAddText with the
 * clicked view.
 */
package com.telvivo.mixer;

import android.view.View;

class AddTextClickListener implements View.OnClickListener {
    final Player player;

    AddTextClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.onClickAddText(v);
    }
}
