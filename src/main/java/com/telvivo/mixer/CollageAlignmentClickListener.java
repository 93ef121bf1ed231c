/*
 * Steps the gravity of the collage text field one state per click, keeps that state in
 * owner.alignment and puts the matching icon on the alignment tab.
 */
package com.telvivo.mixer;

import android.view.Gravity;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Alignment tab: highlights itself and cycles the text centre, left, right (alignment 1, 2, 3).
 */
class CollageAlignmentClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    CollageAlignmentClickListener(final CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Each tab handler paints the other five tabs text_font and its own tab color_text2, so
        // only one tab looks active.
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignmentButton.setBackgroundResource(R.color.color_text2);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // The else-if chain moves exactly one step, so alignment 1 becomes 2 with LEFT; plain ifs
        // would run on through 3 and back to 1. A value outside 1 to 3 matches nothing, and only
        // the tab colours change.
        if (owner.alignment == 1) {
            owner.alignment = 2;
            owner.customEditText.setGravity(Gravity.LEFT);
            owner.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (owner.alignment == 2) {
            owner.alignment = 3;
            owner.customEditText.setGravity(Gravity.RIGHT);
            owner.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (owner.alignment == 3) {
            owner.alignment = 1;
            owner.customEditText.setGravity(Gravity.CENTER);
            owner.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
