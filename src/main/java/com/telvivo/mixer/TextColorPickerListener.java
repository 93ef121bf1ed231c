/*
 * Applies the colour chosen in an AmbilWarna picker to the text field's text; no colour is stored
 * on the activity, and cancelling does nothing.
 */
package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    TextColorPickerListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textEditText.setTextColor(color);
    }

    final PhotoEditActivity activity;
}
