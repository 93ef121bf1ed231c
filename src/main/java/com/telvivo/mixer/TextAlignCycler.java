package com.telvivo.mixer;

import android.view.Gravity;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Click handler for the alignment button. Each click moves editor.alignment one step through 1,
 * 2, 3 and applies the matching gravity and icon.
 */
class TextAlignCycler implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    TextAlignCycler(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    // Cycles the text gravity: center -> left -> right -> center
    @Override
    public void onClick(View paramView) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        // Only the alignment button gets the highlight color; the other five buttons go back to
        // the plain background.
        editor.alignmentButton.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // Each branch returns, so one click advances exactly one state. Any alignment outside 1
        // to 3 changes only the button backgrounds.
        if (editor.alignment == 1) {
            editor.alignment = 2;
            editor.textEditText.setGravity(Gravity.LEFT);
            editor.alignmentButton.setImageResource(R.drawable.text_font_3);
            return;
        }
        if (editor.alignment == 2) {
            editor.alignment = 3;
            editor.textEditText.setGravity(Gravity.RIGHT);
            editor.alignmentButton.setImageResource(R.drawable.text_font_4);
            return;
        }
        if (editor.alignment == 3) {
            editor.alignment = 1;
            editor.textEditText.setGravity(Gravity.CENTER);
            editor.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
