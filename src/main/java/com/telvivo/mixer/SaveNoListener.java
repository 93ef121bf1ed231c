package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

/**
 * "No" of the save dialog: closes it and unlocks the sticker view that the save button locked.
 */
class SaveNoListener implements View.OnClickListener {
    final MixerActivity activity;
    private final Dialog dialog;

    SaveNoListener(final MixerActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerView.setLocked(false);
        dialog.dismiss();
    }
}
