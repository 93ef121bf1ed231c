/*
 * Button handler bound to one PhotoEditor at construction, loading the comic sticker set into that
 * editor on every click.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Button handler that passes StickerResources.COMIC_STICKERS to the sticker controller's setStickers.
 */
class ComicStickersListener implements View.OnClickListener {

    final PhotoEditor editor;

    ComicStickersListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        // The stickerController field is read at click time, so it must be set before the first
        // click.
        editor.stickerController.setStickers(StickerResources.COMIC_STICKERS);
    }
}
