package com.telvivo.mixer;

/**
 * Color picker callback. Cancel does nothing; a confirmed color becomes textEditText's text color.
 */
class TextColorPickerListener2 implements yuku.ambilwarna.i {
    final CollageEditorActivity2 editor;
    TextColorPickerListener2(CollageEditorActivity2 k) {
        editor = k;
    }

    @Override
    public void a(yuku.ambilwarna.a paramAmbilWarnaDialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a paramAmbilWarnaDialog, int paramInt) {
        editor.textEditText.setTextColor(paramInt);
    }
}
