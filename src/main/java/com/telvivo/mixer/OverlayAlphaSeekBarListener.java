/*
 * Sets the text editor's background to the mixer activity's text background color, using the seek
 * bar's progress as its alpha.
 */
package com.telvivo.mixer;

import android.graphics.Color;
import android.widget.SeekBar;

class OverlayAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MixerActivity activity;

    OverlayAlphaSeekBarListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // RGB is read again from textBackgroundColor on each move and only alpha follows the bar,
        // e.g. progress 0 leaves the background fully transparent.
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {

    }
}
