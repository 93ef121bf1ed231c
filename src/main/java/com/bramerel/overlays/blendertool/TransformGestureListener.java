/*
 * Turns each multi-finger update from MultiGestureDetector into a TransformInfo and applies it to
 * the touched view through MultiTouchListener.applyTransform, honouring the owner's enable flags
 * and scale limits. onGestureBegin must run first, because it records the focus point and span
 * vector that every update measures against.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

final class TransformGestureListener extends GestureListener {
	final MultiTouchListener owner;
	
    private float startX;
    private float startY;
    private Vector2D lastVector = new Vector2D();

    TransformGestureListener(MultiTouchListener owner) {
    	super();
    	this.owner=owner;
    }

    @Override
    public boolean onGestureBegin(View view, MultiGestureDetector detector) {
        startX = detector.getFocusX();
        startY = detector.getFocusY();
        lastVector.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureUpdate(View view, MultiGestureDetector detector) {
        TransformInfo info = new TransformInfo(owner);
        // A disabled feature gets a neutral value: scale 1, rotation 0, shift 0.
        info.scale = owner.scalingEnabled ? detector.getScaleFactor() : 1.0f;
        info.rotation = owner.rotationEnabled ? Vector2D.angleBetween(lastVector, detector.getCurrentSpanVector()) : 0.0f;
        // The shift is measured from the gesture's start focus, not the previous update, and that
        // same start focus becomes the pivot below.
        info.deltaX = owner.translationEnabled ? detector.getFocusX() - startX : 0.0f;
        info.deltaY = owner.translationEnabled ? detector.getFocusY() - startY : 0.0f;
        info.pivotX = startX;
        info.pivotY = startY;
        info.minScale = owner.minScale;
        info.maxScale = owner.maxScale;
		MultiTouchListener.applyTransform(view, info);
        return false;
    }
}
