/*
 * Click handler for one color swatch built by TextureUtils.populateColors.
 */
package com.telvivo.mixer;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;

class ColorClickListener implements View.OnClickListener {
    private final ItemSelectionListener callback;
    private final ImageView swatch;
    ColorClickListener(ItemSelectionListener callback, ImageView img) {
        this.callback = callback;
        swatch = img;
    }

    @Override
    public void onClick(View paramView) {
       // The swatch's view id is its index into TextureUtils.colorHexes, set by populateColors, so
       // the hex string is looked up and parsed before it reaches onColorSelected.
       callback.onColorSelected(Color.parseColor(TextureUtils.colorHexes[swatch.getId()]));
    }
}
