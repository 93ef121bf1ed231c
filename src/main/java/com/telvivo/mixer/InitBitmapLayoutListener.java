/*
 * Fills the Player's sticker view once the view has been laid out and its size is known. The
 * original bitmap becomes the top image and Player.sourceBitmap the bottom one. When a frame is
 * selected, a mask and a frame image are decoded, fitted to the top bitmap's size, wrapped in one
 * FrameLayer, added and centred in the view.
 */
package com.telvivo.mixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewTreeObserver;

import com.lib.views.FrameLayer;

class InitBitmapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Player player;

    InitBitmapLayoutListener(Player player) {
        this.player = player;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the setup runs once. Later layout passes would otherwise add another
        // frame layer each time.
        this.player.stickerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Without an original bitmap nothing is set and the view keeps whatever it had.
        if (SharedImageState.originalBitmap != null) {
            this.player.stickerView.setTopBitmap(SharedImageState.originalBitmap);
            this.player.stickerView.setBottomBitmap(Player.sourceBitmap);
            // A blurId of -1 skips the frame layer. Only the top and bottom bitmaps are set.
            if (this.player.blurId != -1) {
                Bitmap blurLayer = BitmapFactory.decodeResource(this.player.getResources(), this.player.blurAlphaId);
                // Both images are fitted to the top bitmap rather than the view, so the frame
                // lines up with the photo and not with the screen.
                blurLayer = BitmapUtils.fitBitmap(blurLayer, this.player.stickerView.getTopBitmap().getWidth(), this.player.stickerView.getTopBitmap().getHeight(), ScaleMode.FIT);
                // The frame image is tinted with FrameSelector.selectedColor unless pipViewMode is
                // 1 and pipStyle is off. In that one case it is used untinted.
                if (this.player.pipViewMode != 1 || this.player.pipStyle) {
                    Bitmap filterBitmap = BitmapUtils.fitBitmap(this.player.applyColorFilter(BitmapFactory.decodeResource(this.player.getResources(), this.player.blurId), FrameSelector.selectedColor), this.player.stickerView.getTopBitmap().getWidth(), this.player.stickerView.getTopBitmap().getHeight(), ScaleMode.FIT);
                    FrameLayer layer = new FrameLayer(blurLayer, filterBitmap, this.player.getResources());
                    this.player.stickerView.addLayer(layer);
                } else {
                    Bitmap filterBitmap = BitmapUtils.fitBitmap(BitmapFactory.decodeResource(this.player.getResources(), this.player.blurId), this.player.stickerView.getTopBitmap().getWidth(), this.player.stickerView.getTopBitmap().getHeight(), ScaleMode.FIT);
                    FrameLayer layer = new FrameLayer(blurLayer, filterBitmap, this.player.getResources());
                    this.player.stickerView.addLayer(layer);
                }
                int[] pos = new int[2];
                // Centres the layer by the mask's size. For a 1000 px wide view and a 600 px wide
                // mask, x is 500 - 300 = 200.
                pos[0] = (this.player.stickerView.getWidth() / 2) - blurLayer.getWidth() / 2;
                pos[1] = (this.player.stickerView.getHeight() / 2) - blurLayer.getHeight() / 2;
                this.player.stickerView.placeLayer(this.player, true, pos);
                // PIP mode is only ever switched on here, never off.
                if (this.player.pipStyle) {
                    this.player.stickerView.setPipMode(this.player.pipStyle);
                }
                this.player.stickerView.invalidate();
            }

        }

    }

}
