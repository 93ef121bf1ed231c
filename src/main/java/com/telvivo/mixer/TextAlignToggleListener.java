/*
 * Cycles the text alignment on each click, highlighting the alignment button and resetting the
 * other five. The state lives in player.alignment: 1 goes to 2 with left gravity, 2 to 3 with
 * right gravity, and 3 back to 1 centred. Each step sets a matching icon.
 */
package com.telvivo.mixer;

import android.view.Gravity;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class TextAlignToggleListener implements View.OnClickListener {
    final Player player;

    TextAlignToggleListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.keyboardButton.setBackgroundResource(R.drawable.text_font);
        player.fontButton.setBackgroundResource(R.drawable.text_font);
        player.colorButton.setBackgroundResource(R.drawable.text_font);
        player.textureButton.setBackgroundResource(R.drawable.text_font);
        player.alignmentButton.setBackgroundResource(R.color.color_text2);
        player.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // An alignment other than 1, 2 or 3 changes only the button backgrounds. The gravity and
        // icon stay as they were.
        if (player.alignment == 1) {
            // From 1 (centred), one click sets left gravity and stores 2, so a stored 2 means the
            // text is currently left-aligned.
            player.alignment = 2;
            player.textEditText.setGravity(Gravity.LEFT);
            player.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (player.alignment == 2) {
            // A stored 3 therefore means right-aligned.
            player.alignment = 3;
            player.textEditText.setGravity(Gravity.RIGHT);
            player.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (player.alignment == 3) {
            // The third click closes the cycle, so three clicks starting from 1 end at 1 with
            // centre gravity.
            player.alignment = 1;
            player.textEditText.setGravity(Gravity.CENTER);
            player.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
