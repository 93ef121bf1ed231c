/*
 * Confirms leaving the editor: a click finishes the Player activity and then dismisses the
 * confirmation dialog.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class PlayerExitConfirmClickListener implements View.OnClickListener {
    final Player player;
    private final Dialog dialog;

    PlayerExitConfirmClickListener(Player player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // finish only schedules the activity's end, so dismissing the dialog afterwards still
        // works.
        this.player.finish();
        this.dialog.dismiss();
    }
}
