/*
 * Locks the crop frame of activity.cropImageView to a fixed 3:4 width-to-height aspect ratio when
 * clicked.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class CropRatio34Listener implements View.OnClickListener {
  final CropActivity activity;
  CropRatio34Listener(CropActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View vv) {
    activity.cropImageView.setFixedAspectRatio(true);
    activity.cropImageView.setAspectRatio(3, 4);
  }
}
