/*
 * Receives the result of a color-picker dialog and makes the chosen color the text input's
 * background; cancelling leaves everything as it was.
 */
package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class Collage3BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity3 activity;

    Collage3BackgroundColorPickerListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // Stored first so the background alpha seek bar can later reapply this color's RGB at a
        // new alpha.
        activity.backgroundColor = color;
        activity.textInput.setBackgroundColor(color);
    }
}
