/*
 * Category button handler: each click switches the Player's sticker adapter to
 * StickerResources.COMIC_STICKERS, so stickerAdapter must be set before the first click.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class PlayerComicStickersClickListener implements View.OnClickListener {
    final Player player;

    PlayerComicStickersClickListener(final Player player) {
        this.player = player;
    }

    @Override
    public void onClick(final View view) {
        player.stickerAdapter.select(StickerResources.COMIC_STICKERS);
    }
}
