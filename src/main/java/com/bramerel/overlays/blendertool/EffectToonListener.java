package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the toon filter with EffectFactory, passes it to the activity's applyFilter,
 * then asks gpuImageView to render again.
 */
class EffectToonListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectToonListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.TOON));
  	activity.gpuImageView.requestRender();
  }
}
