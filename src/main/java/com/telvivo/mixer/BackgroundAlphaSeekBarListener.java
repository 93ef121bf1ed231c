/*
 * Applies the seek bar's progress as the alpha of the activity's stored background color on its
 * text input, keeping that color's red, green and blue.
 */
package com.telvivo.mixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity3 activity;

    BackgroundAlphaSeekBarListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Only alpha comes from the bar, e.g. progress 128 over a red backgroundColor gives
        // argb(128, 255, 0, 0), a half-transparent red; backgroundColor itself is not changed.
        activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {

    }
}
