/*
 * Consumes every touch on the view it is attached to and acts on none. Returning true keeps the
 * event from the view's own touch handling.
 */
package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class EditCanvasTouchListener implements View.OnTouchListener {
    final CollageEditorActivity owner;

    EditCanvasTouchListener(final CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
