/*
 * Receives the AmbilWarna dialog result: OK sets the text input's text color to the picked value
 * and cancel leaves it as it was; unlike the background picker, the color is not stored on the
 * editor.
 */
package com.bramerel.overlays.blendertool;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final PhotoEditor editor;

    TextColorPickerListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        editor.textInput.setTextColor(color);
    }
}
