/*
 * Passes each seek bar position to the activity's current filterAdjuster, when one is set, and
 * always requests a new render of gpuImageView. Starting and stopping a drag do nothing.
 */
package com.bramerel.overlays.blendertool;

import android.widget.SeekBar;

class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final EffectsActivity activity;
  EffectSeekBarListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress,
      boolean fromUser) {
    
    if (activity.filterAdjuster != null) {
      activity.filterAdjuster.adjust(progress);
    }
    activity.gpuImageView.requestRender();
  }
}
