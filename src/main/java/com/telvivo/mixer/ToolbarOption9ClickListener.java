package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Toolbar button that switches the sticker adapter to VECTOR_STICKERS.
 */
class ToolbarOption9ClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    ToolbarOption9ClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.VECTOR_STICKERS);
    }
}
