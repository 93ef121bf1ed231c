/*
 * Mirrors the crop screen's bitmap top to bottom. A scale of -1 on y builds a new filtered bitmap,
 * which replaces activity.bitmap and is shown in cropImageView. Two clicks restore the original
 * orientation.
 */
package com.bramerel.overlays.blendertool;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {
  final CropActivity1 activity;
  FlipVerticalListener(CropActivity1 activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View vv) {
    Matrix matrix = new Matrix();
    matrix.preScale(1.0f, -1.0f);
    activity.bitmap = Bitmap.createBitmap(activity.bitmap,
        0,
        0,
        activity.bitmap.getWidth(),
        activity.bitmap.getHeight(),
        matrix,
        true);
    
    activity.cropImageView.setImageBitmap(activity.bitmap);
  }
}
