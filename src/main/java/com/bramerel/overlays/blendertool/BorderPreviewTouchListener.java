package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class BorderPreviewTouchListener implements View.OnTouchListener {
    final BorderActivity activity;

    BorderPreviewTouchListener(BorderActivity borderActivity) {
        this.activity = borderActivity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Holding a finger down shows the plain displayBitmap and lifting it restores
        // originalBitmap. Returning true consumes every event, so the view never runs its own
        // click handling.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.borderImageView.setImageBitmap(this.activity.displayBitmap);
                break;
            case MotionEvent.ACTION_UP:
                this.activity.borderImageView.setImageBitmap(this.activity.originalBitmap);
                break;
        }
        return true;
    }
}
