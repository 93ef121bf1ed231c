package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the posterize filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectPosterizeListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectPosterizeListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.POSTERIZE));
  	activity.gpuImageView.requestRender();
  }
}
