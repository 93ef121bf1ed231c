package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the monochrome filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectMonochromeListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectMonochromeListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.MONOCHROME));
  	activity.gpuImageView.requestRender();
  }
}
