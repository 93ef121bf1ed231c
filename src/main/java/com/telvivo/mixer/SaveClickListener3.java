package com.telvivo.mixer;

import android.view.View;

class SaveClickListener3 implements View.OnClickListener {
    final Player player;

    SaveClickListener3(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view on to Player.onSave.
        player.onSave(v);
    }
}
