package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class CustomBackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final MixerActivity activity;

    CustomBackgroundColorListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // Kept so the opacity bar can reapply this colour with its own alpha.
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }
}
