/*
 * Opens an AmbilWarna colour dialog preset to the activity's last chosen colour and hands the
 * result to a ColorPickerCallback bound to this handler.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class PickColorClick implements View.OnClickListener {

    final MainActivityold activity;

    PickColorClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, activity.pendingRequest, new ColorPickerCallback(this));
        dialog.show();
    }
}
