package com.bramerel.overlays.blendertool;

/**
 * One step of a two-finger gesture, as MultiTouchListener.applyTransform applies it: a move in the
 * view's own coordinates, a scale factor and a rotation in degrees about a pivot, and the scale
 * limits.
 */
class TransformInfo {
    final MultiTouchListener owner;
    float deltaX;
    float deltaY;
    float scale;
    float rotation;
    float pivotX;
    float pivotY;
    float minScale;
    float maxScale;

    TransformInfo(MultiTouchListener multiTouchListener) {
        owner = multiTouchListener;
    }
}
