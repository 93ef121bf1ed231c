/*
 * Forwards each click to the Player given at construction by calling its onClickAddPhotoText with
 * the clicked view.
 */
package com.telvivo.mixer;

import android.view.View;

class AddPhotoTextClickListener implements View.OnClickListener {
    final Player player;

    AddPhotoTextClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.onClickAddPhotoText(v);
    }
}
