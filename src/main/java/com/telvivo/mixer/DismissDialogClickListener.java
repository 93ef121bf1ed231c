/*
 * Closes the dialog it was built with when its view is clicked, leaving Player state as it is.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Player player;
    private final Dialog dialog;

    DismissDialogClickListener(Player player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
