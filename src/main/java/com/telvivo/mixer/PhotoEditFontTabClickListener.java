/*
 * Switches the text tools to the font tab: it highlights the font button, hides the keyboard,
 * shows fontGrid alone with colorLayout hidden, and binds a new FontListAdapter built from
 * activity.fontPaths.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class PhotoEditFontTabClickListener implements View.OnClickListener {
    PhotoEditFontTabClickListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.color_text2);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoEditActivity.hideKeyboard(activity, activity.textEditText);
        // The three grids share space; only fontGrid stays visible once this tab opens.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        // A new adapter is created on each click and replaces fontAdapter; nothing is reused
        // between clicks.
        activity.fontAdapter = new FontListAdapter(activity, R.layout.c9526, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }

    final PhotoEditActivity activity;
}
