/*
 * Switches the text dialog to its texture tab. It highlights the texture button, hides the
 * keyboard, hides the font and colour grids, shows the free colour grid with textColorLayout, and
 * attaches a new TextBackgroundAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class PlayerTextureTabClickListener implements View.OnClickListener {
    final Player player;

    PlayerTextureTabClickListener(Player player) {
        this.player = player;
    }

	@Override
	public void onClick(View v) {
		player.keyboardButton.setBackgroundResource(R.drawable.text_font);
        player.fontButton.setBackgroundResource(R.drawable.text_font);
        player.colorButton.setBackgroundResource(R.drawable.text_font);
        player.textureButton.setBackgroundResource(R.color.color_text2);
        player.alignmentButton.setBackgroundResource(R.drawable.text_font);
        player.textDoneButton.setBackgroundResource(R.drawable.text_font);
        Player.hideKeyboard(player, player.textEditText);
        player.fontGrid.setVisibility(View.GONE);
        player.colorGrid.setVisibility(View.GONE);
        player.freeColorGrid.setVisibility(View.VISIBLE);
        // This tab is the only one that shows textColorLayout. The font and colour tabs hide it
        // again.
        player.textColorLayout.setVisibility(View.VISIBLE); 
        // Uses the same layout and StickerResources.textColorSet as the colour tab, but through a
        // TextBackgroundAdapter stored in freeColorAdapter.
        player.freeColorAdapter = new TextBackgroundAdapter(
        		player,
				R.layout.c9529,
				StickerResources.textColorSet,
				player);
        player.freeColorGrid.setAdapter(player.freeColorAdapter);		
	}
}
