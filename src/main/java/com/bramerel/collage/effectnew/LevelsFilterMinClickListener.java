/*
 * On click, builds a LEVELS_FILTER_MIN filter through EffectFactory and passes it to the
 * activity's setFilterInternal.
 */
package com.bramerel.collage.effectnew;

import android.view.View;

import com.bramerel.overlays.blendertool.EffectFactory;
import com.bramerel.overlays.blendertool.EffectType;

class LevelsFilterMinClickListener implements View.OnClickListener {
  final PhotoEffectsActivityDSLR activity;
  LevelsFilterMinClickListener(PhotoEffectsActivityDSLR activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    activity.setFilterInternal(EffectFactory.createFilter(activity, EffectType.LEVELS_FILTER_MIN));
    // Asks the GPU view to redraw so the new filter shows.
    activity.gpuImageView.requestRender();
  }
}
