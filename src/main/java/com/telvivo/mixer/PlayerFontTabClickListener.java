/*
 * Switches the text dialog to its font tab. The font button is highlighted, the keyboard is
 * hidden, only the font grid is shown, and a new FontListAdapter over player.fontPaths is attached
 * to it.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class PlayerFontTabClickListener implements View.OnClickListener {
    final Player player;

    PlayerFontTabClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // Only this button gets the color_text2 highlight. The other five get the plain text_font
        // background.
        player.fontButton.setBackgroundResource(R.color.color_text2);
        player.colorButton.setBackgroundResource(R.drawable.text_font);
        player.textureButton.setBackgroundResource(R.drawable.text_font);
        player.alignmentButton.setBackgroundResource(R.drawable.text_font);
        player.textDoneButton.setBackgroundResource(R.drawable.text_font);
        Player.hideKeyboard(player, player.textEditText);
        player.fontGrid.setVisibility(View.VISIBLE);
        player.colorGrid.setVisibility(View.GONE);
        player.freeColorGrid.setVisibility(View.GONE);
        // textColorLayout is hidden here as in the colour tab. Only the texture tab shows it.
        player.textColorLayout.setVisibility(View.GONE);
        // Rebuilt on every click from player.fontPaths and stored on the player.
        player.fontAdapter = new FontListAdapter(
        		player,
				R.layout.c9526,
				player.fontPaths,
				player);
        player.fontGrid.setAdapter(player.fontAdapter);
    }
}
