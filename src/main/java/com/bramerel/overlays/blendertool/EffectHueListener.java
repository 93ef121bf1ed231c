package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the hue filter with EffectFactory, passes it to the activity's applyFilter,
 * then asks gpuImageView to render again.
 */
class EffectHueListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectHueListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.HUE));
  	activity.gpuImageView.requestRender();
  }
}
