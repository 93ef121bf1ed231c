package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Click handler for one overlay button; every click passes VECTOR_STICKERS to the activity's
 * stickerAdapter.
 */
class Collage3VectorStickersClickListener implements View.OnClickListener {

    final CollageEditorActivity3 activity;

    Collage3VectorStickersClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is ignored, so this listener can be shared by several views.
     */
    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.select(StickerResources.VECTOR_STICKERS);
    }
}
