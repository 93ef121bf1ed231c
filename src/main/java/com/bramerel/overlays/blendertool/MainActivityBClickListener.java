package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * Only opens the start-over dialog; this listener changes no state itself.
 */
class MainActivityBClickListener implements View.OnClickListener {
   final MainActivityold activity;

   MainActivityBClickListener(MainActivityold mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public void onClick(View view) {
      this.activity.showStartOverDialog();
   }
}
