package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the Gaussian blur filter with EffectFactory, passes it to the activity's
 * applyFilter, then requests a new render.
 */
class EffectGaussianBlurListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectGaussianBlurListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.GAUSSIAN_BLUR));
  	activity.gpuImageView.requestRender();
  }
}
