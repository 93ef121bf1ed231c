package com.bramerel.overlays.blendertool;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture detector on a view's own touch coordinates: the focus is the midpoint of the
 * first two pointers, the span vector runs from the first to the second, and the scale factor is
 * the current span over the span of the last accepted update (the begin, while the listener
 * accepts none).
 */
class MultiGestureDetector {
    private final GestureListener listener;
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float currentSpan;
    private float previousSpan;
    private final Vector2D currentSpanVector = new Vector2D();

    MultiGestureDetector(GestureListener gestureListener) {
        listener = gestureListener;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!inProgress && event.getPointerCount() >= 2) {
                    readPointers(event);
                    previousSpan = currentSpan;
                    inProgress = listener.onGestureBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    readPointers(event);
                    if (listener.onGestureUpdate(view, this)) {
                        previousSpan = currentSpan;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onGestureEnd(view, this);
                    inProgress = false;
                }
                break;
        }
        return true;
    }

    private void readPointers(MotionEvent event) {
        float x0 = event.getX(0), y0 = event.getY(0);
        float x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        currentSpanVector.set(x1 - x0, y1 - y0);
        currentSpan = (float) Math.hypot(x1 - x0, y1 - y0);
    }

    boolean isInProgress() {
        return inProgress;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    Vector2D getCurrentSpanVector() {
        return currentSpanVector;
    }

    float getScaleFactor() {
        return previousSpan > 0 ? currentSpan / previousSpan : 1.0f;
    }
}
