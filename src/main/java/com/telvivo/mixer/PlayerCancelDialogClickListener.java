/*
 * Keeps the Player and Dialog passed to its constructor, and each click dismisses that dialog
 * without touching the Player's state.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button that only closes the given dialog.
 */
class PlayerCancelDialogClickListener implements View.OnClickListener {
    final Player player;
    private final Dialog dialog;

    PlayerCancelDialogClickListener(Player player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
