package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the white balance filter with EffectFactory, passes it to the activity's
 * applyFilter, then requests a new render.
 */
class EffectWhiteBalanceListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectWhiteBalanceListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.WHITE_BALANCE));
  	activity.gpuImageView.requestRender();
  }
}
