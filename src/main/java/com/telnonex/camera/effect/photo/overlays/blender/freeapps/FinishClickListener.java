/*
 * Click handler that simply finishes the ExitWebActivity it was built with, returning to whatever
 * lies below it.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ExitWebActivity activity;

    FinishClickListener(ExitWebActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
