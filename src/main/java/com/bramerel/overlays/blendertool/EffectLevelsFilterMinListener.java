package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the LEVELS_FILTER_MIN filter type with EffectFactory, passes it to the
 * activity's applyFilter, then requests a new render.
 */
class EffectLevelsFilterMinListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectLevelsFilterMinListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.LEVELS_FILTER_MIN));
  	activity.gpuImageView.requestRender();
  }
}
