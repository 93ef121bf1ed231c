/*
 * Switches the text dialog to its colour tab. It highlights the colour button, hides the keyboard,
 * shows only the colour grid and fills it with a new TextColorAdapter over
 * StickerResources.textColorSet.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class PlayerColorTabClickListener implements View.OnClickListener {
    final Player player;

    PlayerColorTabClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Exactly one of the six tab buttons gets the color_text2 background and the rest get
        // text_font. The other tab listeners follow the same pattern for their own button, so a
        // new button must be added to all of them.
        player.keyboardButton.setBackgroundResource(R.drawable.text_font);
        player.fontButton.setBackgroundResource(R.drawable.text_font);
        player.colorButton.setBackgroundResource(R.color.color_text2);
        player.textureButton.setBackgroundResource(R.drawable.text_font);
        player.alignmentButton.setBackgroundResource(R.drawable.text_font);
        player.textDoneButton.setBackgroundResource(R.drawable.text_font);
        Player.hideKeyboard(player, player.textEditText);
        player.fontGrid.setVisibility(View.GONE);
        player.colorGrid.setVisibility(View.VISIBLE);
        player.freeColorGrid.setVisibility(View.GONE);
        player.textColorLayout.setVisibility(View.GONE); 
        // A new adapter is built on every click and stored on the player before it is attached,
        // replacing any earlier one. The player is passed as both the first and the last argument.
        player.textColorAdapter = new TextColorAdapter(
        		player,
				R.layout.c9529,
				StickerResources.textColorSet,
				player);
        player.colorGrid.setAdapter(player.textColorAdapter);
    }
}
