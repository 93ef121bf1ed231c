/*
 * Forwards each click to the Player given at construction by calling its onSave with the clicked
 * view.
 */
package com.telvivo.mixer;

import android.view.View;

class PlayerSaveClickListener implements View.OnClickListener {
    final Player player;

    PlayerSaveClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.onSave(v);
    }
}
