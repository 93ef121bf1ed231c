/*
 * Locks the crop frame of activity.cropImageView to a fixed, square 1:1 aspect ratio when clicked.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class CropRatio11Listener implements View.OnClickListener {
  final CropActivity activity;
  CropRatio11Listener(CropActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View vv) {
    activity.cropImageView.setFixedAspectRatio(true);
    activity.cropImageView.setAspectRatio(1, 1);
  }
}
