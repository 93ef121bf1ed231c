package com.bramerel.overlays.blendertool;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Highlights the keyboard button and toggles the soft keyboard.
 */
class KeyboardToggleListener implements View.OnClickListener {

    final PhotoEditor editor;

    KeyboardToggleListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        InputMethodManager imm = (InputMethodManager) editor
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if hidden and hides it if shown. SHOW_FORCED keeps a shown keyboard
        // up until explicitly hidden, so the hide passes no flag.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
