/*
 * Feeds slider progress to the activity's current filterAdjuster and re-renders the GPU view on
 * every change; touch start and stop do nothing.
 */
package com.bramerel.collage.effectnew;

import android.widget.SeekBar;

class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final PhotoEffectsActivityDSLR activity;
  IntensitySeekBarListener(PhotoEffectsActivityDSLR activity) {
    this.activity = activity;
  }
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // With no effect picked yet there is no adjuster; the view still re-renders.
    if (activity.filterAdjuster != null) {
      // Progress goes to the adjuster unscaled, so any mapping onto a filter value happens inside
      // it.
      activity.filterAdjuster.adjust(progress);
    }
    activity.gpuImageView.requestRender();
  }
}
