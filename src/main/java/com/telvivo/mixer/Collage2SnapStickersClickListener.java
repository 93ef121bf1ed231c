/*
 * Button listener that keeps one editor reference and, on each click, passes the SNAP_STICKERS set
 * to that editor's stickerAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * On click, switches the sticker adapter to StickerResources.SNAP_STICKERS.
 */
class Collage2SnapStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    Collage2SnapStickersClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View paramView) {
        // The clicked view is ignored, so one instance can serve several buttons.
        editor.stickerAdapter.setStickers(StickerResources.SNAP_STICKERS);
    }
}
