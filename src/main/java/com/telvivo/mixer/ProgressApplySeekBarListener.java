/*
 * Blurs the shared original bitmap by the seek bar's radius once the user releases the bar, and
 * shows the result in the preview.
 */
package com.telvivo.mixer;

import android.widget.SeekBar;

class ProgressApplySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MixerActivity activity;

    ProgressApplySeekBarListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // The radius is only recorded while dragging; blurring waits until the bar is released.
        activity.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Radius 0 shows the unblurred original and stores 1 as the radius instead.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.blurredBitmap = SharedImageState.originalBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(SharedImageState.originalBitmap, activity.blurRadius);
        }
        activity.previewView.setImageBitmap(activity.blurredBitmap);
    }

}
