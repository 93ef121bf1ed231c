/*
 * Opens the text background tab of the photo editor. It highlights the texture button and hides
 * the keyboard. It shows freeColorGrid together with colorLayout, hides the font and colour grids,
 * and binds a new TextBackgroundAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class StyleTabClickListener implements View.OnClickListener {
    StyleTabClickListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.color.color_text2);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoEditActivity.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        // This tab makes colorLayout visible; the font and colour tabs hide it again.
        activity.colorLayout.setVisibility(View.VISIBLE);
        // Built from the same StickerResources.textColorSet and layout as the colour tab, but with
        // TextBackgroundAdapter, and stored in freeColorAdapter.
        activity.freeColorAdapter = new TextBackgroundAdapter(activity, R.layout.c9529, StickerResources.textColorSet, activity);
        activity.freeColorGrid.setAdapter(activity.freeColorAdapter);
    }

    final PhotoEditActivity activity;
}
