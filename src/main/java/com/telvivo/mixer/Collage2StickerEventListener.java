/*
 * Receives sticker events from the collage editor's sticker layer. A selected text sticker is made
 * the current sticker and the view is redrawn. Every other event is only written to the log under
 * CollageEditorActivity2.TAG.
 */
package com.telvivo.mixer;

import android.util.Log;

class Collage2StickerEventListener implements OnItemActionListener {
    final CollageEditorActivity2 editor;
    Collage2StickerEventListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }
    @Override
    public void onSelected(TransformableLayer sticker) {
        // Only TextSticker instances are selected; any other layer reaches the log line without
        // being selected.
        if ((sticker instanceof TextSticker)) {
            editor.stickerView.selectSticker(sticker);
            // invalidate forces a redraw so the new selection shows at once.
            editor.stickerView.invalidate();
        }
        Log.d(CollageEditorActivity2.TAG, "onStickerClicked");
    }

    @Override
    public void onMoved(TransformableLayer stickerItem) {
        Log.d(CollageEditorActivity2.TAG, "onStickerDeleted");
    }

    @Override
    public void onScaled(TransformableLayer stickerItem) {
        Log.d(CollageEditorActivity2.TAG, "onStickerDragFinished");
    }

    @Override
    public void onRotated(TransformableLayer stickerItem) {
        Log.d(CollageEditorActivity2.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onDeleted(TransformableLayer stickerItem) {
        Log.d(CollageEditorActivity2.TAG, "onStickerFlipped");
    }

    @Override
    public void onFlipped(TransformableLayer stickerItem)
    {
        Log.d(CollageEditorActivity2.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
