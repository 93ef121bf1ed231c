/*
 * On click, builds a Gaussian blur filter through EffectFactory and passes it to the activity's
 * setFilterInternal.
 */
package com.bramerel.collage.effectnew;

import android.view.View;

import com.bramerel.overlays.blendertool.EffectFactory;
import com.bramerel.overlays.blendertool.EffectType;

class GaussianBlurClickListener implements View.OnClickListener {
  final PhotoEffectsActivityDSLR activity;
  GaussianBlurClickListener(PhotoEffectsActivityDSLR activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    activity.setFilterInternal(EffectFactory.createFilter(activity, EffectType.GAUSSIAN_BLUR));
    // Asks the GPU view to redraw so the new filter shows.
    activity.gpuImageView.requestRender();
  }
}
