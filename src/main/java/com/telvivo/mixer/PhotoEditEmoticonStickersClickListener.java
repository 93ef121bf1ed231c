package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Button handler that replaces the sticker adapter's list with the EMOTICON_STICKERS set.
 */
class PhotoEditEmoticonStickersClickListener implements View.OnClickListener {
    final PhotoEditActivity owner;

    PhotoEditEmoticonStickersClickListener(final PhotoEditActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(StickerResources.EMOTICON_STICKERS);
    }
}
