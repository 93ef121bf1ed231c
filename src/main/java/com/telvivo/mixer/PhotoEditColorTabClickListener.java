/*
 * Switches the photo editor's text tools to the preset colour tab. It highlights the colour button
 * and hides the keyboard. Of the grids, only colorGrid stays shown, and colorLayout is hidden. It
 * then fills colorGrid with a TextColorAdapter over StickerResources.textColorSet.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class PhotoEditColorTabClickListener implements View.OnClickListener {
    PhotoEditColorTabClickListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.color.color_text2);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoEditActivity.hideKeyboard(activity, activity.textEditText);
        // fontGrid, colorGrid and freeColorGrid share the panel, and one of them is visible
        // afterwards. colorLayout, which the style tab shows, is hidden here.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        // colorAdapter is rebuilt from StickerResources.textColorSet on every click and replaces the
        // previous adapter.
        activity.colorAdapter = new TextColorAdapter(activity, R.layout.c9529, StickerResources.textColorSet, activity);
        // Binding the adapter makes the grid display the newly built colour list.
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }

    final PhotoEditActivity activity;
}
