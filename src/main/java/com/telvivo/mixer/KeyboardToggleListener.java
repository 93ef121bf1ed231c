/*
 * Keyboard tab handler of the collage text editor. Unlike the color tab, it changes no panel
 * visibility; it only marks its tab and toggles the soft keyboard.
 */
package com.telvivo.mixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Highlights keyboardButton and toggles the soft keyboard with flags SHOW_FORCED and
 * HIDE_IMPLICIT_ONLY.
 */
class KeyboardToggleListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    KeyboardToggleListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View paramView) {
        // Same highlight pattern as the other tabs: this button gets color_text2 and the remaining
        // five get text_font, so exactly one tab appears selected.
        editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager)editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
