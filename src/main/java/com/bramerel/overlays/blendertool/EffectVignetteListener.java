package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the vignette filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectVignetteListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectVignetteListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.VIGNETTE));
  	activity.gpuImageView.requestRender();
  }
}
