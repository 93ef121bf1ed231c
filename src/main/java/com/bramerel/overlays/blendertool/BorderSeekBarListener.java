/*
 * Rebuilds the border preview on each progress change, whether from the user or from code:
 * progress becomes borderSize, applyBorder runs on sourceBitmap, and previewView shows the result.
 */
package com.bramerel.overlays.blendertool;

import android.widget.SeekBar;

class BorderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final BorderActivity activity;

   BorderSeekBarListener(BorderActivity borderActivity) {
      this.activity = borderActivity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      this.activity.borderSize = progress;
      // The stored result is the bitmap that BorderDoneClickListener later hands to PhotoEditor.
      this.activity.borderedBitmap = this.activity.applyBorder(this.activity.sourceBitmap, this.activity.borderSize, this.activity.borderColor);
      this.activity.previewView.setImageBitmap(this.activity.borderedBitmap);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
