/*
 * Applies a colour picked in the AmbilWarna dialog to the border. On OK it stores the colour and
 * rebuilds borderedBitmap from sourceBitmap with the current border size, then shows it. Cancel
 * leaves every field unchanged.
 */
package com.bramerel.overlays.blendertool;

import yuku.ambilwarna.AmbilWarnaDialog;

class BorderColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
  final BorderColorClickListener owner;
  BorderColorPickerListener(BorderColorClickListener owner) {
    this.owner = owner;
  }
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {
  }

  @Override
  public void onOk(AmbilWarnaDialog dialog, int color) {
    owner.activity.borderColor = color;
    // Each rebuild starts from sourceBitmap, not from the current borderedBitmap, so the result
    // depends only on the stored size and colour.
    owner.activity.borderedBitmap = owner.activity.applyBorder(owner.activity.sourceBitmap, owner.activity.borderSize, owner.activity.borderColor);
    owner.activity.previewView.setImageBitmap(owner.activity.borderedBitmap);
  }
}
