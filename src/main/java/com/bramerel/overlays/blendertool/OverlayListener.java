/*
 * Reacts to layer events from the editor's sticker view: only selection does anything, and only
 * for text stickers, which it marks selected in the sticker view; move, scale, rotate, delete and
 * flip events are ignored.
 */
package com.bramerel.overlays.blendertool;

import com.telvivo.mixer.OnItemActionListener;
import com.telvivo.mixer.TextSticker;
import com.telvivo.mixer.TransformableLayer;

class OverlayListener implements OnItemActionListener {

    final PhotoEditor editor;

    OverlayListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onSelected(TransformableLayer layer) {
        if (layer instanceof TextSticker) {
            editor.stickerView.selectSticker(layer);
            // Forces a redraw so the new selection shows at once instead of waiting for the next
            // draw.
            editor.stickerView.invalidate();
        }
    }

    @Override
    public void onMoved(TransformableLayer layer) {
    }

    @Override
    public void onScaled(TransformableLayer layer) {

    }

    @Override
    public void onRotated(TransformableLayer layer) {
    }

    @Override
    public void onDeleted(TransformableLayer layer) {

    }

    @Override
    public void onFlipped(TransformableLayer layer) {

    }
}
