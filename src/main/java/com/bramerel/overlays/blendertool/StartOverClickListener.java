/*
 * On a click, calls showStartOverDialog on the owning MainActivityold; which view was clicked does
 * not matter.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class StartOverClickListener implements View.OnClickListener {
   final MainActivityold activity;

   StartOverClickListener(MainActivityold mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public void onClick(View view) {
      this.activity.showStartOverDialog();
   }
}
