/*
 * While the preview is touched, pressing shows displayBitmap, the base the frame listeners draw
 * onto, and lifting shows originalBitmap, the stored framed result.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FramePreviewTouchListener implements View.OnTouchListener {
    final FramesActivity activity;

    FramePreviewTouchListener(FramesActivity framesActivity) {
        this.activity = framesActivity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN and ACTION_UP change the image, so moves are ignored and a cancelled
        // gesture leaves displayBitmap on screen.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.frameImageView.setImageBitmap(this.activity.displayBitmap);
                break;
            case MotionEvent.ACTION_UP:
                this.activity.frameImageView.setImageBitmap(this.activity.originalBitmap);
                break;
        }
        return true;
    }
}
