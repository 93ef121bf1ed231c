package com.bramerel.overlays.blendertool;

import android.view.View;

class EffectsDoneListener implements View.OnClickListener {
  final EffectsActivity activity;
  EffectsDoneListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View arg0) {
    try {
      // If capture throws, PhotoEditor.editedBitmap keeps its old value and the activity stays open.
      PhotoEditor.editedBitmap = activity.gpuImageView.capture();
      activity.finish();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
