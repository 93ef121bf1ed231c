package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the RGB dilation filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectRgbDilationListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectRgbDilationListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.RGB_DILATION));
  	activity.gpuImageView.requestRender();
  }
}
