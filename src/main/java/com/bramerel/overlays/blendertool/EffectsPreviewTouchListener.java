/*
 * Shows the activity's imageView while a finger is pressed and hides it again on lift. Every event
 * is consumed, which is needed so the listener also receives the ACTION_UP after an ACTION_DOWN.
 * Other actions, including ACTION_CANCEL, leave visibility as it is.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class EffectsPreviewTouchListener implements View.OnTouchListener {
  final EffectsActivity activity;
  EffectsPreviewTouchListener(EffectsActivity activity) {
    this.activity = activity;
  }
  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(View v, MotionEvent event) {
    switch(event.getAction()) {
    case MotionEvent.ACTION_DOWN:
      activity.imageView.setVisibility(View.VISIBLE);
      break;
    case MotionEvent.ACTION_UP:
      activity.imageView.setVisibility(View.INVISIBLE);
      break;
    
    }
    return true;
  }
}
