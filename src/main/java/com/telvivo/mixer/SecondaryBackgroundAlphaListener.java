/*
 * Used in the second collage editor: maps seek-bar progress to the alpha of the text field's
 * background and keeps the red, green and blue of activity.textBackgroundColor.
 */
package com.telvivo.mixer;

import android.graphics.Color;
import android.widget.SeekBar;

class SecondaryBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    SecondaryBackgroundAlphaListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 0 makes the background fully transparent and 255 makes it fully
        // opaque, with the colour unchanged.
        activity.textEditText.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    final CollageEditorActivity2 activity;
}
