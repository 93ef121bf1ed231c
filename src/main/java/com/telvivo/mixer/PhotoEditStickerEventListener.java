/*
 * Handles layer events from the photo editor's sticker view. Selecting a TextSticker makes the
 * view select it and redraw. Every other event only writes a debug log under
 * PhotoEditActivity.TAG.
 */
package com.telvivo.mixer;

import android.util.Log;

class PhotoEditStickerEventListener implements OnItemActionListener {
    PhotoEditStickerEventListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(TransformableLayer layer) {
        // Layers that are not text stickers skip selection and only reach the log call.
        if (layer instanceof TextSticker) {
            this.activity.stickerView.selectSticker(layer);
            // invalidate() requests a redraw, so the new selection appears right away.
            this.activity.stickerView.invalidate();
        }
        Log.d(PhotoEditActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onMoved(TransformableLayer layer) {
        Log.d(PhotoEditActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onScaled(TransformableLayer layer) {
        Log.d(PhotoEditActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onRotated(TransformableLayer layer) {
        Log.d(PhotoEditActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onDeleted(TransformableLayer layer) {
        Log.d(PhotoEditActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onFlipped(TransformableLayer layer) {
        Log.d(PhotoEditActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }

    final PhotoEditActivity activity;
}
