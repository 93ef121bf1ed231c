/*
 * Shows CBSSActivity's touchPreview view while a finger presses the attached view and hides it
 * again on release.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CbssTouchPreviewListener implements View.OnTouchListener {

    final CBSSActivity activity;

    CbssTouchPreviewListener(CBSSActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Show the preview only while the finger is down.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {

                activity.touchPreview.setVisibility(View.VISIBLE);
                break;
            }

            // Other actions, such as ACTION_MOVE or ACTION_CANCEL, leave the visibility as it is.
            case MotionEvent.ACTION_UP: {

                activity.touchPreview.setVisibility(View.INVISIBLE);

                break;
            }
        }

        // Returning true consumes every event, so this view keeps receiving the gesture through to
        // ACTION_UP.
        return true;
    }
}
