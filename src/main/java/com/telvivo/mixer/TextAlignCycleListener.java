/*
 * Cycles the text field's alignment on each click and marks the align button as the active tool.
 * activity.alignment holds the step. Each step sets the field's gravity and swaps the align
 * button's icon.
 */
package com.telvivo.mixer;

import android.view.Gravity;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class TextAlignCycleListener implements View.OnClickListener {
    TextAlignCycleListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.color.color_text2);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // alignment cycles 1→2→3→1, giving left, right, then center. Any other value leaves
        // gravity and icon unchanged, so alignment must start within 1–3.
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.textEditText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textEditText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (activity.alignment == 3) {
            // The stored value is the next step, not the current gravity: after this branch, 1
            // means the field is centered and the next click aligns it left.
            activity.alignment = 1;
            activity.textEditText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }

    final PhotoEditActivity activity;
}
