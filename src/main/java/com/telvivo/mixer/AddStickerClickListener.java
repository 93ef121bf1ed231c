/*
 * Forwards each click to the Player given at construction by calling its onClickAddSticker with
 * the clicked view.
 */
package com.telvivo.mixer;

import android.view.View;

class AddStickerClickListener implements View.OnClickListener {
    final Player player;

    AddStickerClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.onClickAddSticker(v);
    }
}
