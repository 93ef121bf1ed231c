/*
 * Switches the text dialog of CollageEditorActivity to its font panel, using the same
 * tab-highlight and panel-visibility scheme as the other tab handlers.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Font tab: highlights itself, hides the keyboard and shows only the font list over fontPaths.
 */
class CollageFontTabClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    CollageFontTabClickListener(final CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.color.color_text2);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden first, which leaves the screen to the panel shown below.
        CollageEditorActivity.hideKeyboard(owner, owner.customEditText);
        // Exactly one of fontGrid, colorGrid and freeColorGrid stays visible; textColorLayout is
        // hidden too, since only the texture panel shows it.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.freeColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);
        // A new adapter over fontPaths replaces owner.fontAdapter on each click, so the list is
        // rebuilt even when the font panel is already open.
        owner.fontAdapter = new FontListAdapter(owner, R.layout.c9526, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
