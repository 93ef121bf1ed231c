/*
 * Receives the result of an AmbilWarna color picker and applies the chosen color as the background
 * of the collage editor's text field.
 */
package com.telvivo.mixer;

class Collage2BackgroundColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 editor;
    Collage2BackgroundColorPickerListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The color is both stored in textBackgroundColor and painted; cancelling changes neither.
        editor.textBackgroundColor = color;
        editor.textEditText.setBackgroundColor(color);
    }
}
