package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the dilation filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectDilationListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectDilationListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.DILATION));
  	activity.gpuImageView.requestRender();
  }
}
