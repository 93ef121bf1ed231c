/*
 * Re-blurs the overlay from the cached bitmap each time the seek bar moves, and records the radius
 * on the activity and in the panel's content description.
 */
package com.bramerel.overlays.blendertool;

import android.widget.SeekBar;

class SideBlurSeekListener implements SeekBar.OnSeekBarChangeListener {

    final MainActivityold activity;

    SideBlurSeekListener(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 is raised to radius 1, so the radius is at least 1; progress 7 gives radius
        // 7.
        if (progress == 0) {
            // Each move starts from cachedBitmap, so blur does not build up across moves.
            MainActivityold.overlayPanel.setImageBitmap(activity.applyBlurMask(MainActivityold.cachedBitmap, 1));
            MainActivityold.overlayPanel.setContentDescription("1");
            activity.blurRadius = 1;
        } else {
            MainActivityold.overlayPanel.setImageBitmap(activity.applyBlurMask(MainActivityold.cachedBitmap, progress));
            MainActivityold.overlayPanel.setContentDescription("" + progress);
            activity.blurRadius = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
