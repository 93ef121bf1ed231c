package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * Callbacks of MultiGestureDetector. The detector advances its previous span only when
 * onGestureUpdate returns true.
 */
class GestureListener {
    public boolean onGestureBegin(View view, MultiGestureDetector detector) {
        return true;
    }

    public boolean onGestureUpdate(View view, MultiGestureDetector detector) {
        return false;
    }

    public void onGestureEnd(View view, MultiGestureDetector detector) {
    }
}
