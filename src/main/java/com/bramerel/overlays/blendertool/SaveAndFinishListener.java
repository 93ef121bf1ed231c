/*
 * On click, sets the static PhotoEditor.editedBitmap to the activity's originalBitmap and then
 * finishes the activity.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class SaveAndFinishListener implements View.OnClickListener {
    final FramesActivity activity;

    SaveAndFinishListener(FramesActivity framesActivity) {
        this.activity = framesActivity;
    }

    @Override
    public void onClick(View view) {
        PhotoEditor.editedBitmap = this.activity.originalBitmap;
        this.activity.finish();
    }
}
