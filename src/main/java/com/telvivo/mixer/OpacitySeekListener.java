/*
 * Applies the opacity bar to CollageEditorActivity's customEditText whenever progress changes; the
 * start and stop tracking callbacks do nothing.
 */
package com.telvivo.mixer;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Text opacity bar: the progress (0 to 255) is the alpha of the text background colour.
 */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity owner;

    OpacitySeekListener(final CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only red, green and blue come from textBackgroundColor. Progress 0 makes the background
        // fully transparent, and 255 makes it fully opaque.
        owner.customEditText.setBackgroundColor(Color.argb(progress, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
