package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the grayscale filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectGrayscaleListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectGrayscaleListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.GRAYSCALE));
  	activity.gpuImageView.requestRender();
  }
}
