package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Toolbar button that switches the sticker adapter to HAND_STICKERS.
 */
class ToolbarOption7ClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    ToolbarOption7ClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.HAND_STICKERS);
    }
}
