/*
 * When set as StickerView123's OnItemActionListener, it hears onSelected on a touch-down over a
 * layer, onMoved on each one-finger drag step, and onScaled then onRotated together on each
 * two-finger move step.
 */
package com.telvivo.mixer;

import android.util.Log;

/**
 * Receives layer events from the sticker view; only the selection of a text layer changes state,
 * every other callback just logs.
 */
class StickerOperationListener implements OnItemActionListener {
    final MixerActivity activity;

    StickerOperationListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(final TransformableLayer sticker) {
        // Other layer types get no selectSticker call and no redraw here.
        if (sticker instanceof TextSticker) {
            activity.stickerView.selectSticker(sticker);
            activity.stickerView.invalidate();
        }
        // Logged for every selected layer, whether or not it is a TextSticker.
        Log.d(MixerActivity.TAG, "onSelected");
    }

    @Override
    public void onMoved(final TransformableLayer sticker) {
        Log.d(MixerActivity.TAG, "onMoved");
    }

    /**
     * StickerView123 calls this and onRotated back to back, so their log lines come in pairs.
     */
    @Override
    public void onScaled(final TransformableLayer sticker) {
        Log.d(MixerActivity.TAG, "onScaled");
    }

    @Override
    public void onRotated(final TransformableLayer sticker) {
        Log.d(MixerActivity.TAG, "onRotated");
    }

    @Override
    public void onDeleted(final TransformableLayer sticker) {
        Log.d(MixerActivity.TAG, "onDeleted");
    }

    @Override
    public void onFlipped(final TransformableLayer sticker) {
        Log.d(MixerActivity.TAG, "onFlipped");
    }
}
