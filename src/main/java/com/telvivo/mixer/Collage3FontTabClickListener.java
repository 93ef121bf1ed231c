/*
 * Font tab handler for the third collage editor: one click marks the font button as the active
 * tab, closes the soft keyboard, leaves fontGrid as the only visible panel and fills it with a
 * newly built font adapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class Collage3FontTabClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    Collage3FontTabClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    /**
     * Font button tab: highlights it, shows fontGrid and hides colorGrid, freeColorGrid and
     * textColorLayout.
     */
    @Override
    public void onClick(final View v) {
        // All six tab buttons are reset here, with only fontButton given color_text2, so no other
        // tab stays highlighted from an earlier click.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.color_text2);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);

        CollageEditorActivity3.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // fontAdapter holds a FontListAdapter built from activity.fontPaths, recreated on every
        // click.
        activity.fontAdapter = new FontListAdapter(activity, R.layout.c9526, activity.fontPaths, activity);
        // setAdapter swaps out whatever adapter fontGrid held before, so any earlier font list
        // state is dropped.
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
