/*
 * Receives the AmbilWarna color dialog result: OK stores the chosen color on the editor and paints
 * the text input's background with it, while cancel changes nothing.
 */
package com.bramerel.overlays.blendertool;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final PhotoEditor editor;

    BackgroundColorPickerListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        editor.textBackgroundColor = color;
        editor.textInput.setBackgroundColor(color);
    }
}
