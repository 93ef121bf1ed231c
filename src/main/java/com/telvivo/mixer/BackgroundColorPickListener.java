package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Player player;

    BackgroundColorPickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so the opacity bar can rebuild the colour from its RGB channels.
        player.textBackgroundColor = color;
        player.textEditText.setBackgroundColor(color);
    }
}
