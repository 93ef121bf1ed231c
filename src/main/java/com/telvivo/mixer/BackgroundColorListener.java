package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker result: OK stores the colour in textBackgroundColor and paints the edit field's
 * background with it.
 */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity owner;

    BackgroundColorListener(final CollageEditorActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textBackgroundColor = color;
        owner.customEditText.setBackgroundColor(color);
    }
}
