/*
 * Recolours Player's textEditText background on every progress change. It keeps the RGB of
 * textBackgroundColor and uses progress as the alpha.
 */
package com.telvivo.mixer;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text background from the opacity bar (0–255).
 */
class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Player player;

    OpacitySeekBarListener(Player player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any alpha in textBackgroundColor itself is dropped. For example, progress 128 with
        // 0xFFFF0000 gives 0x80FF0000.
        player.textEditText.setBackgroundColor(Color.argb(progress, Color.red(player.textBackgroundColor), Color.green(player.textBackgroundColor), Color.blue(player.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
