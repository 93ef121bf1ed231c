/*
 * Switches the text dialog of CollageEditorActivity to its texture panel, filling freeColorGrid
 * from textColorSet and showing textColorLayout beside it.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Texture tab of the text dialog: highlights itself, hides the keyboard and shows the text
 * background colours with the opacity bar.
 */
class CollageTextureTabClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    CollageTextureTabClickListener(final CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.color.color_text2);
        owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(owner, owner.customEditText);
        // fontGrid and colorGrid are hidden, so freeColorGrid is the only visible grid;
        // textColorLayout is shown only by this panel and is hidden by the font tab.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.VISIBLE);
        owner.textColorLayout.setVisibility(View.VISIBLE);
        // A new TextBackgroundAdapter replaces owner.freeColorAdapter on every click, so reopening
        // the tab rebuilds the grid from textColorSet.
        owner.freeColorAdapter = new TextBackgroundAdapter(owner, R.layout.c9529, StickerResources.textColorSet, owner);
        owner.freeColorGrid.setAdapter(owner.freeColorAdapter);
    }
}
