package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the bulge distortion filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectBulgeDistortionListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectBulgeDistortionListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.BULGE_DISTORTION));
  	activity.gpuImageView.requestRender();
  }
}
