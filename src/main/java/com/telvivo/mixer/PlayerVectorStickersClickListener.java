/*
 * Category button handler: each click switches the Player's sticker adapter to
 * StickerResources.VECTOR_STICKERS, so stickerAdapter must be set before the first click.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class PlayerVectorStickersClickListener implements View.OnClickListener {
    final Player player;

    PlayerVectorStickersClickListener(final Player player) {
        this.player = player;
    }

    @Override
    public void onClick(final View view) {
        player.stickerAdapter.select(StickerResources.VECTOR_STICKERS);
    }
}
