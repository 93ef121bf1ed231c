package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * On click, builds the LOOKUP_AMATORKA filter type with EffectFactory, passes it to the activity's
 * applyFilter, then requests a new render.
 */
class EffectLookupAmatorkaListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectLookupAmatorkaListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  	activity.applyFilter(
  			EffectFactory.createFilter(activity, EffectType.LOOKUP_AMATORKA));
  	activity.gpuImageView.requestRender();
  }
}
