/*
 * Click handler for one texture thumbnail built by TextureUtils.populateTextures.
 */
package com.telvivo.mixer;

import android.view.View;
import android.widget.ImageView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;

class TextureClickListener implements View.OnClickListener {
    private final ItemSelectionListener callback;
    private final ImageView thumbnail;
    TextureClickListener(ItemSelectionListener callback, ImageView img) {
        this.callback = callback;
        thumbnail = img;
    }
    @Override
    public void onClick(View paramView) {
        // The thumbnail's view id is its index into textureIds, so the drawable resource id at
        // that index is passed to onFrameSelected.
        callback.onFrameSelected(TextureUtils.textureIds[thumbnail.getId()]);
    }
}
