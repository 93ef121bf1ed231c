/*
 * Touch listener that returns true for every event, so the view it is attached to consumes all
 * touches and its own touch and click handling never runs.
 */
package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {
    final PhotoTextActivity editor;
    TouchBlockListener(PhotoTextActivity editor) {
        this.editor = editor;
    }
    // Consumes every touch event
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
