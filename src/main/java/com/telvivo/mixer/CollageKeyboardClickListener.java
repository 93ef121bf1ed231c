/*
 * Marks the keyboard tab active in the collage text dialog and flips the soft keyboard between
 * shown and hidden.
 */
package com.telvivo.mixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Keyboard tab: highlights itself and toggles the soft keyboard.
 */
class CollageKeyboardClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    CollageKeyboardClickListener(final CollageEditorActivity owner) {
        this.owner = owner;
    }

    /**
     * toggleSoftInput toggles, so a first click shows the keyboard and a second click hides it.
     */
    @Override
    public void onClick(View view) {
        // Unlike the font and texture tabs, this handler leaves grid visibility alone, so
        // whichever panel was showing stays visible.
        owner.keyboardButton.setBackgroundResource(R.color.color_text2);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
