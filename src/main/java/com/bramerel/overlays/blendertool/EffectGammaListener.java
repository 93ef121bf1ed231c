package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the gamma filter with EffectFactory, passes it to the activity's applyFilter,
 * then asks gpuImageView to render again.
 */
class EffectGammaListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectGammaListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.GAMMA));
  	activity.gpuImageView.requestRender();
  }
}
