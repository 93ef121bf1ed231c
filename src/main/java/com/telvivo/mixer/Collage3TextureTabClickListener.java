/*
 * Switches the text dialog to its texture tab. It highlights that tab, hides the keyboard, shows
 * the free color grid together with textColorLayout and fills the grid with a new background
 * adapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage3TextureTabClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    Collage3TextureTabClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        // All six tab buttons get the plain text_font background except textureButton, which gets
        // the highlight color.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.color.color_text2);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);

        // The keyboard is hidden first, as on the color tab.
        CollageEditorActivity3.hideKeyboard(activity, activity.textInput);
        // Unlike the color tab, this tab shows two panels, freeColorGrid and textColorLayout, and
        // hides the other two.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter over textColorSet replaces the old one on every click.
        activity.freeColorAdapter = new TextBackgroundAdapter(activity, R.layout.c9529, StickerResources.textColorSet, activity);
        activity.freeColorGrid.setAdapter(activity.freeColorAdapter);
    }
}
