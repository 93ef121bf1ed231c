/*
 * On click, builds a bulge distortion filter through EffectFactory and passes it to the activity's
 * setFilterInternal.
 */
package com.bramerel.collage.effectnew;

import android.view.View;

import com.bramerel.overlays.blendertool.EffectFactory;
import com.bramerel.overlays.blendertool.EffectType;

class BulgeDistortionClickListener implements View.OnClickListener {
  final PhotoEffectsActivityDSLR activity;
  BulgeDistortionClickListener(PhotoEffectsActivityDSLR activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    activity.setFilterInternal(EffectFactory.createFilter(activity, EffectType.BULGE_DISTORTION));
    // Asks the GPU view to redraw so the new filter shows.
    activity.gpuImageView.requestRender();
  }
}
