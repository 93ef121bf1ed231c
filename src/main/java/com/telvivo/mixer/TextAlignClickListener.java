/*
 * Alignment tab of the text dialog. It highlights its button and moves the text input's alignment
 * one step on each click, swapping the button's icon to match.
 */
package com.telvivo.mixer;

import android.view.Gravity;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class TextAlignClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    TextAlignClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Only alignmentButton gets the highlight color; the other five get the plain background.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.color.color_text2);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // alignment cycles 1→2→3→1 as left, right, center. Any
        // other value changes nothing but the button backgrounds.
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignment == 3) {
            activity.alignment = 1;
            // Gravity.CENTER centers the text both horizontally and vertically in the input.
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignmentButton.setImageResource(R.drawable.text_font_2);
        }

    }
}
