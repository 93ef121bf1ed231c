package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the pixelation filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectPixelationListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectPixelationListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.PIXELATION));
  	activity.gpuImageView.requestRender();
  }
}
