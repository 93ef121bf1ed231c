/*
 * Receives sticker gesture callbacks from the activity's sticker view. Only a selection of a
 * TextSticker changes state, by selecting it in the view and redrawing. Every callback writes a
 * debug log line under the activity's TAG.
 */
package com.telvivo.mixer;

import android.util.Log;

class Collage3StickerEventListener implements OnItemActionListener {
    final CollageEditorActivity3 activity;

    Collage3StickerEventListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(final TransformableLayer sticker) {
        // Other layer types are only logged, not selected.
        if (sticker instanceof TextSticker) {
            activity.stickerView.selectSticker(sticker);
            // invalidate forces a redraw so the new selection shows at once.
            activity.stickerView.invalidate();
        }
        Log.d(CollageEditorActivity3.TAG, "onStickerClicked");
    }

    @Override
    public void onMoved(final TransformableLayer sticker) {
        Log.d(CollageEditorActivity3.TAG, "onStickerDeleted");
    }

    @Override
    public void onScaled(final TransformableLayer sticker) {
        Log.d(CollageEditorActivity3.TAG, "onStickerDragFinished");
    }

    @Override
    public void onRotated(final TransformableLayer sticker) {
        Log.d(CollageEditorActivity3.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onDeleted(final TransformableLayer sticker) {
        Log.d(CollageEditorActivity3.TAG, "onStickerFlipped");
    }

    @Override
    public void onFlipped(final TransformableLayer sticker) {
        Log.d(CollageEditorActivity3.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
