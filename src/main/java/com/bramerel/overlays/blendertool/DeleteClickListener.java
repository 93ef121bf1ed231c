/*
 * On a click, calls showDeleteDialog on the owning MainActivityold; the clicked view is not used.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
   final MainActivityold activity;

   DeleteClickListener(MainActivityold mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public void onClick(View view) {
      this.activity.showDeleteDialog();
   }
}
