package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker result: OK stores the colour in textColor and paints the edit field's background
 * with it.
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
    public void onOk(AmbilWarnaDialog dialog, int i) {
        owner.textColor = i;
        owner.customEditText.setBackgroundColor(i);
    }
}
