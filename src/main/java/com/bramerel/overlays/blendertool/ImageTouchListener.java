/*
 * Shows a before/after comparison: pressing the image view displays the editor's original bitmap,
 * and lifting the finger shows the shared static edited bitmap again.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {

    final PhotoEditor editor;

    ImageTouchListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View pView, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                editor.imageView.setImageBitmap(editor.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                editor.imageView.setImageBitmap(PhotoEditor.editedBitmap);
                break;
        }
        // Returning true keeps the gesture's later events, including ACTION_UP, coming to this
        // listener.
        return true;
    }
}
