/*
 * Switches the text panel of MixerActivity to the font list, following the same tab and visibility
 * scheme as the other text tabs.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class FontClickListener implements View.OnClickListener {
    final MixerActivity activity;

    FontClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The five other tabs get text_font and this tab gets color_text2, so only the font tab
        // looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.color_text2);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        MixerActivity.hideKeyboard(activity, activity.textEditor);
        // fontGrid becomes the only visible grid, and textColorLayout is hidden along with the
        // colour grids.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // A new adapter over fontPaths replaces activity.fontAdapter on each click.
        activity.fontAdapter = new FontListAdapter(activity, R.layout.c9526, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
