package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the sepia filter with EffectFactory, passes it to the activity's applyFilter,
 * then asks gpuImageView to render again.
 */
class EffectSepiaListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectSepiaListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.SEPIA));
  	activity.gpuImageView.requestRender();
  }
}
