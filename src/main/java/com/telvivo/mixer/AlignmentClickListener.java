/*
 * Handles the text alignment button. It marks this button as the selected tab with the highlight
 * colour and gives the five other text buttons the plain background. It then advances
 * activity.alignment and sets the editor's gravity and the button icon to match.
 */
package com.telvivo.mixer;

import android.view.Gravity;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Cycles the text gravity centre -> left -> right -> centre; activity.alignment holds the step.
 */
class AlignmentClickListener implements View.OnClickListener {
    final MixerActivity activity;

    AlignmentClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.color.color_text2);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // Only 1, 2 and 3 are handled, and any other value leaves alignment and gravity unchanged,
        // so alignment must start in that range. For example, 3 goes back to 1 with centred text.
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignment == 3) {
            activity.alignment = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
