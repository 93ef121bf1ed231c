/*
 * Turns seek bar movement into the opacity of the static overlay panel on MainActivityold; the two
 * tracking callbacks do nothing.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.SeekBar;

class AlphaSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    final MainActivityold activity;

    AlphaSeekListener(MainActivityold activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar runs opposite to the overlay's opacity.
        int alphaValue = MainActivityold.opacitySeek.getMax() - progress;
        // With no overlay panel the movement is ignored.
        if (MainActivityold.overlayPanel != null) {
            // Up to API 16 the view's setAlpha is used, later setImageAlpha; with a max of 255,
            // progress 55 gives alpha 200.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                MainActivityold.overlayPanel.setAlpha(alphaValue);
            } else {
                MainActivityold.overlayPanel.setImageAlpha(alphaValue);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
