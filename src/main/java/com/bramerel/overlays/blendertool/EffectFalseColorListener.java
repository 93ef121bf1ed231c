package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the false colour filter with EffectFactory, passes it to the activity's
 * applyFilter, then requests a new render.
 */
class EffectFalseColorListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectFalseColorListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.FALSE_COLOR));
  	activity.gpuImageView.requestRender();
  }
}
