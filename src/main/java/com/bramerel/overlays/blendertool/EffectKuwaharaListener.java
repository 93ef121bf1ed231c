package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the Kuwahara filter with EffectFactory, passes it to the activity's
 * applyFilter, then asks gpuImageView to render again.
 */
class EffectKuwaharaListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectKuwaharaListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.KUWAHARA));
  	activity.gpuImageView.requestRender();
  }
}
