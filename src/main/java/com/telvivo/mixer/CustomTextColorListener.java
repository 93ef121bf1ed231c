/*
 * Sets the colour picked in the AmbilWarna dialog as the text colour of activity.textEditor;
 * cancelling keeps the current colour, and no colour is stored.
 */
package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class CustomTextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final MixerActivity activity;

    CustomTextColorListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        activity.textEditor.setTextColor(color);
    }
}
