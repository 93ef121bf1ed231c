/*
 * Switches MixerActivity's text-editing controls to the colour tab. It highlights the colour
 * button, hides the keyboard, shows only colorGrid, and gives that grid a new TextColorAdapter
 * over StickerResources.textColorSet.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class MixerColorTabClickListener implements View.OnClickListener {
    final MixerActivity activity;

    MixerColorTabClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        // Only colorButton gets the color_text2 background. The other five tab buttons go back to
        // text_font, so exactly one tab looks selected.
        activity.colorButton.setBackgroundResource(R.color.color_text2);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        MixerActivity.hideKeyboard(activity, activity.textEditor);
        // Of the four panels only colorGrid stays visible. The texture tab is the one that shows
        // textColorLayout, so it is hidden here.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the one held in colorAdapter.
        activity.colorAdapter = new TextColorAdapter(activity, R.layout.c9529, StickerResources.textColorSet, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
