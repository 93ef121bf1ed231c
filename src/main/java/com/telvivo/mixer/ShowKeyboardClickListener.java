package com.telvivo.mixer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class ShowKeyboardClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ShowKeyboardClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;

    }

    /**
     * Keyboard tab: highlights it and toggles the soft keyboard. In toggleSoftInput, 2 is
     * SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY; "input_method" is Context.INPUT_METHOD_SERVICE.
     */
    @Override
    public void onClick(final View view) {
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
