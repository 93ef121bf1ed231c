/*
 * Finishes the crop screen. The cropped image goes into the static CropActivity1.croppedBitmap,
 * because the result intent carries no data. RESULT_OK is set on the activity itself, or on its
 * parent when it is embedded in one, before finishing.
 */
package com.bramerel.overlays.blendertool;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CropDoneListener implements View.OnClickListener {
  final CropActivity1 activity;
  CropDoneListener(CropActivity1 activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View vv) {
    CropActivity1.croppedBitmap = activity.cropImageView.getCroppedImage();
    Intent resultIntent = new Intent();
    if (activity.getParent() == null) {
      activity.setResult(Activity.RESULT_OK, resultIntent);
      activity.finish();
    }
    else {
      activity.getParent().setResult(Activity.RESULT_OK, resultIntent);
      activity.finish();
    }
  }
}
