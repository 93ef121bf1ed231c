/*
 * Colour picker result for text: OK applies the chosen colour to the text of owner.customEditText
 * and cancel does nothing; unlike the background picker, no field keeps the colour.
 */
package com.telvivo.mixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity owner;

    TextColorListener(final CollageEditorActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.customEditText.setTextColor(color);
    }
}
