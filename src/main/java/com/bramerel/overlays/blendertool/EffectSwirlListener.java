package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the swirl filter with EffectFactory, passes it to the activity's applyFilter,
 * then asks gpuImageView to render again.
 */
class EffectSwirlListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectSwirlListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.SWIRL));
  	activity.gpuImageView.requestRender();
  }
}
