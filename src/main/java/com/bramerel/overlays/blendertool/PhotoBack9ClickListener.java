/*
 * On a click, passes the drawable resource id photoback9 to applyBackground of the owning
 * MainActivityold, ignoring which view was clicked.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class PhotoBack9ClickListener implements View.OnClickListener {
   final MainActivityold activity;

   PhotoBack9ClickListener(MainActivityold mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public void onClick(View view) {
      this.activity.applyBackground(R.drawable.photoback9);
   }
}
