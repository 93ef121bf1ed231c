package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the tone curve filter with EffectFactory, passes it to the activity's
 * applyFilter, then requests a new render.
 */
class EffectToneCurveListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectToneCurveListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.TONE_CURVE));
  	activity.gpuImageView.requestRender();
  }
}
