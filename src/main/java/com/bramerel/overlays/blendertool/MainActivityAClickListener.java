package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * Only opens the delete dialog; this listener changes no state itself.
 */
class MainActivityAClickListener implements View.OnClickListener {
   final MainActivityold activity;

   MainActivityAClickListener(MainActivityold mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public void onClick(View view) {
      this.activity.showDeleteDialog();
   }
}
