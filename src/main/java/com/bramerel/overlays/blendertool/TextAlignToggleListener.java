/*
 * Cycles the text input's alignment on each click and marks the align button as the active text
 * tool. The editor's alignment field holds the state, 1 centre, 2 left, 3 right, and each click
 * moves to the next value and sets the matching gravity and icon.
 */
package com.bramerel.overlays.blendertool;

import android.view.Gravity;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class TextAlignToggleListener implements View.OnClickListener {
    final PhotoEditor editor;

    TextAlignToggleListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View v) {

        // Every tool button gets the plain background and only the align button gets the highlight
        // color.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.color.color_text2);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // From 1 a click gives 2 and left gravity, the next gives 3 and right, the next returns to
        // 1 and centre; any other value leaves alignment, gravity and icon unchanged.
        if (editor.alignment == 1) {
            editor.alignment = 2;
            editor.textInput.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.text_font_3);

        } else if (editor.alignment == 2) {
            editor.alignment = 3;
            editor.textInput.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (editor.alignment == 3) {
            editor.alignment = 1;
            editor.textInput.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
