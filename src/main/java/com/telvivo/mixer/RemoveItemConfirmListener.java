/*
 * Confirms removal of one item: a click removes it from the sticker view, redraws the view and
 * closes the dialog.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class RemoveItemConfirmListener implements View.OnClickListener {
    final Player player;
    private final Object item;
    private final Dialog dialog;

    RemoveItemConfirmListener(Player player, Object item, Dialog dialog) {
        this.player = player;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Removal comes before invalidate, so the redraw no longer shows the item.
        player.stickerView.removeLayer(item);
        player.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
