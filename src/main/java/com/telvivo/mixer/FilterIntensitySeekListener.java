/*
 * Blurs the shared original bitmap in the second collage editor. Progress is only recorded while
 * the user drags. The blur runs once, when the finger is lifted, and the result is shown in
 * canvasImage.
 */
package com.telvivo.mixer;

import android.widget.SeekBar;

class FilterIntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    FilterIntensitySeekListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.blurProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero means no blur: the original is shown unchanged and blurProgress is raised to 1.
        if (activity.blurProgress == 0) {
            activity.blurProgress = 1;
            activity.blurredBitmap = SharedImageState.originalBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(SharedImageState.originalBitmap, activity.blurProgress);
        }
        activity.canvasImage.setImageBitmap(activity.blurredBitmap);
    }

    final CollageEditorActivity2 activity;
}
