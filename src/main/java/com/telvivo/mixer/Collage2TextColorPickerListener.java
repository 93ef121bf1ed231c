/*
 * Applies the color chosen in an AmbilWarna picker as the text color of the collage editor's text
 * field; cancelling leaves the color as it was.
 */
package com.telvivo.mixer;

class Collage2TextColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity2 editor;
    Collage2TextColorPickerListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.textEditText.setTextColor(color);
    }
}
