/*
 * Applies the colour chosen in an AmbilWarna dialog to player.textEditText when OK is pressed;
 * cancelling leaves the text colour unchanged.
 */
package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Player player;

    TextColorPickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        player.textEditText.setTextColor(color);
    }
}
