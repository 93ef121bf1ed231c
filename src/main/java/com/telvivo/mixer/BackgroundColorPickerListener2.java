package com.telvivo.mixer;

/**
 * Color picker callback. Cancel does nothing.
 */
class BackgroundColorPickerListener2 implements yuku.ambilwarna.i {
    final CollageEditorActivity2 editor;
    BackgroundColorPickerListener2(CollageEditorActivity2 k) {
        editor = k;
    }

    @Override
    public void a(yuku.ambilwarna.a paramAmbilWarnaDialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a paramAmbilWarnaDialog, int paramInt) {
        // The chosen color is stored in textBackgroundColor and also applied to the edit text's
        // background.
        editor.textBackgroundColor = paramInt;
        editor.textEditText.setBackgroundColor(paramInt);
    }
}
