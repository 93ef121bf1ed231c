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
        // Holding a finger down shows the plain sourceBitmap and lifting it restores
        // borderedBitmap. Returning true consumes every event, so the view never runs its own
        // click handling.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.previewView.setImageBitmap(this.activity.sourceBitmap);
                break;
            case MotionEvent.ACTION_UP:
                this.activity.previewView.setImageBitmap(this.activity.borderedBitmap);
                break;
        }
        return true;
    }
}
