package com.bramerel.overlays.blendertool;

import android.view.View;

class ConfirmCropListener implements View.OnClickListener {
  final CropActivity activity;
  ConfirmCropListener(CropActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View vv) {
    // The crop becomes PhotoEditor's result, shown when the editor resumes.
    PhotoEditor.editedBitmap = activity.cropImageView.getCroppedImage();
    activity.finish();
  }
}
