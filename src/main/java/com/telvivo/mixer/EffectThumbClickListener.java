/*
 * Click handler for one texture thumbnail: it uses the thumbnail's view id as an index into
 * ThumbnailPopulator.drawableIds and passes that resource id to onFrameSelected.
 */
package com.telvivo.mixer;

import android.view.View;
import android.widget.ImageView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;

class EffectThumbClickListener implements View.OnClickListener{
    private final ItemSelectionListener listener;
    private final ImageView thumb;

    EffectThumbClickListener(ItemSelectionListener listener, ImageView thumb) {
        this.listener = listener;
        this.thumb = thumb;
    }

    @Override
    public void onClick(View v) {
        // The id is the loop index set by populateDrawables, so thumbnail 3 delivers
        // drawableIds[3].
        listener.onFrameSelected(ThumbnailPopulator.drawableIds[thumb.getId()]);
    }
}
