package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the colour balance filter with EffectFactory, passes it to the activity's
 * applyFilter, then requests a new render.
 */
class EffectColorBalanceListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectColorBalanceListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.COLOR_BALANCE));
  	activity.gpuImageView.requestRender();
  }
}
