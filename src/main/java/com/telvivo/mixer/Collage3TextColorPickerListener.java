/*
 * Applies the color chosen in a color-picker dialog to the text input's text; cancelling changes
 * nothing.
 */
package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class Collage3TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    Collage3TextColorPickerListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // Unlike the background picker, the chosen color is not stored on the activity.
        activity.textInput.setTextColor(color);

    }
}
