/*
 * Takes the colour chosen in an AmbilWarna picker dialog and applies it as the text field's
 * background; cancelling changes nothing.
 */
package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    BackgroundColorPickerListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that later alpha changes from the seek bar reuse this colour's red, green and
        // blue.
        this.activity.textBackgroundColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }

    final PhotoEditActivity activity;
}
