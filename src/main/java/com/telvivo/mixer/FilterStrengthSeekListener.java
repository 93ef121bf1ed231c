/*
 * Applies a blur to the shared original bitmap in the photo editor. The radius is recorded during
 * the drag. On release the blurred bitmap is computed once, shown in the preview and passed
 * through setMaskImage with the mask view and mask resource.
 */
package com.telvivo.mixer;

import android.widget.SeekBar;

class FilterStrengthSeekListener implements SeekBar.OnSeekBarChangeListener {
    FilterStrengthSeekListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A radius of 0 shows the unblurred original and stores 1 in blurRadius.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.blurredBitmap = SharedImageState.originalBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(SharedImageState.originalBitmap, activity.blurRadius);
        }
        activity.blurredPreview.setImageBitmap(activity.blurredBitmap);
        activity.setMaskImage(activity.maskView, activity.maskResource, activity.blurredBitmap);
    }

    final PhotoEditActivity activity;
}
