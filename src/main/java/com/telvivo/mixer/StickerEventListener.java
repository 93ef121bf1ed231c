/*
 * Sticker callbacks for the collage editor: selecting a text sticker makes the sticker view select
 * it and redraw, and each callback writes a debug log under CollageEditorActivity.TAG.
 */
package com.telvivo.mixer;

import android.util.Log;

class StickerEventListener implements OnItemActionListener {
    final CollageEditorActivity owner;

    StickerEventListener(final CollageEditorActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onSelected(TransformableLayer sticker) {
        // Only TextSticker instances are selected and redrawn; other layer types are just logged.
        if (sticker instanceof TextSticker) {
            owner.stickerView.selectSticker(sticker);
            owner.stickerView.invalidate();
        }
        Log.d(CollageEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onMoved(TransformableLayer sticker) {

        // Moving, scaling, rotating, deleting and flipping are not acted on here; these callbacks
        // only log.
        Log.d(CollageEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onScaled(TransformableLayer sticker) {

        Log.d(CollageEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onRotated(TransformableLayer sticker) {

        Log.d(CollageEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onDeleted(TransformableLayer sticker) {

        Log.d(CollageEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onFlipped(TransformableLayer sticker) {

        Log.d(CollageEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
