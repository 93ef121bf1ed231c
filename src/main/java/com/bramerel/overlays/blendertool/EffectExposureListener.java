package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the exposure filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectExposureListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectExposureListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.EXPOSURE));
  	activity.gpuImageView.requestRender();
  }
}
