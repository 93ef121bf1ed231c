/*
 * Each click rebuilds the colour tab's state from scratch: every tab button is given a background
 * again, the keyboard is closed for customEditText, and the three other panels are hidden. A new
 * TextColorAdapter over StickerResources.textColorSet is then created and set on colorGrid.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Colour tab: highlights itself, hides the keyboard and shows only the text colour grid.
 */
class TextColorPickerClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    TextColorPickerClickListener(final CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // All six tab buttons are set on every click, so whichever tab was highlighted before
        // loses its highlight; only colorButton gets the colour resource instead of text_font.
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.color.color_text2);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(owner, owner.customEditText);
        // freeColorGrid and textColorLayout are hidden as well as fontGrid, so colorGrid is the
        // only panel left visible.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);
        // The adapter is stored in owner.colorAdapter, replacing any earlier one, and owner is
        // passed both as context and as the last argument.
        owner.colorAdapter = new TextColorAdapter(owner, R.layout.c9529, StickerResources.textColorSet, owner);
        owner.colorGrid.setAdapter(owner.colorAdapter);
    }
}
