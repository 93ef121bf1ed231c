/*
 * Switches the text dialog to its color tab. It marks that tab as selected, hides the keyboard,
 * leaves only the preset color grid visible and fills that grid with a new color adapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage3ColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    Collage3ColorTabClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Each tab button is reset to the plain text_font background and only colorButton gets the
        // highlight color, so exactly one of the six looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.color.color_text2);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden before the grid is shown.
        CollageEditorActivity3.hideKeyboard(activity, activity.textInput);
        // Of the four panels only colorGrid stays visible; freeColorGrid and textColorLayout are
        // the panels the texture tab shows.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // colorAdapter receives a fresh TextColorAdapter over textColorSet on each click, replacing
        // any earlier one.
        activity.colorAdapter = new TextColorAdapter(activity, R.layout.c9529, StickerResources.textColorSet, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
