/*
 * Click handler for one colour swatch: it takes the swatch's view id as an index into
 * ThumbnailPopulator.colors, parses that string and reports the colour int through
 * onColorSelected.
 */
package com.telvivo.mixer;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;

class ColorThumbClickListener implements View.OnClickListener {
    private final ItemSelectionListener listener;
    private final ImageView thumb;

    ColorThumbClickListener(ItemSelectionListener listener, ImageView thumb) {
        this.listener = listener;
        this.thumb = thumb;
    }

    @Override
    public void onClick(View v) {
        // Needs populateColors to have run first, since it fills colors and sets each swatch id to
        // its index.
        listener.onColorSelected(Color.parseColor(ThumbnailPopulator.colors[thumb.getId()]));
    }
}
