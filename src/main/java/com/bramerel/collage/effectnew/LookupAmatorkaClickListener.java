/*
 * On click, builds a LOOKUP_AMATORKA filter through EffectFactory and passes it to the activity's
 * setFilterInternal.
 */
package com.bramerel.collage.effectnew;

import android.view.View;

import com.bramerel.overlays.blendertool.EffectFactory;
import com.bramerel.overlays.blendertool.EffectType;

class LookupAmatorkaClickListener implements View.OnClickListener {
  final PhotoEffectsActivityDSLR activity;
  LookupAmatorkaClickListener(PhotoEffectsActivityDSLR activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    activity.setFilterInternal(EffectFactory.createFilter(activity, EffectType.LOOKUP_AMATORKA));
    // Asks the GPU view to redraw so the new filter shows.
    activity.gpuImageView.requestRender();
  }
}
