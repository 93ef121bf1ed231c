/*
 * Switches MixerActivity's text-editing controls to the texture tab. Only textureButton is
 * highlighted and the keyboard is hidden. freeColorGrid and textColorLayout are shown, fontGrid
 * and colorGrid are hidden, and freeColorGrid gets a new TextBackgroundAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class MixerTextureTabClickListener implements View.OnClickListener {
    final MixerActivity activity;

    MixerTextureTabClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.color.color_text2);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        MixerActivity.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        // Unlike the colour tab, this tab also shows textColorLayout.
        activity.textColorLayout.setVisibility(View.VISIBLE);
        // This adapter is fed the same textColorSet as the colour tab, and a new one replaces
        // freeColorAdapter on every click.
        activity.freeColorAdapter = new TextBackgroundAdapter(activity, R.layout.c9529, StickerResources.textColorSet, activity);
        activity.freeColorGrid.setAdapter(activity.freeColorAdapter);
    }
}
