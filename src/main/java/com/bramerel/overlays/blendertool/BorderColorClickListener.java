/*
 * Opens the AmbilWarna colour picker, starting from the activity's current border colour, each
 * time the bound view is clicked; BorderColorPickerListener handles the picked colour.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BorderColorClickListener implements View.OnClickListener {
  final BorderActivity activity;
  BorderColorClickListener(BorderActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View arg0) {
    new AmbilWarnaDialog(activity, activity.borderColor, new BorderColorPickerListener(this)).show();
  }
}
