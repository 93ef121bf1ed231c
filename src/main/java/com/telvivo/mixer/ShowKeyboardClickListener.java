/*
 * Click handler for the keyboard button, using the same tab-highlight scheme as the font, color,
 * texture, alignment and done buttons. Unlike the grid tabs it changes no panel visibility, and it
 * toggles the soft keyboard instead of forcing it open, so a repeat click can close it.
 */
package com.telvivo.mixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class ShowKeyboardClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ShowKeyboardClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;

    }

    /**
     * Keyboard tab: highlights it and toggles the soft keyboard.
     */
    @Override
    public void onClick(final View view) {
        // Highlight color goes on keyboardButton and the plain text_font background on the other
        // five buttons.
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
