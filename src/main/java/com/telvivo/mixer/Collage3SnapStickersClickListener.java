/*
 * Forwards each click to the CollageEditorActivity3 sticker adapter, asking it to select the snap
 * sticker set; the clicked view is not read.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage3SnapStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    Collage3SnapStickersClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.select(StickerResources.SNAP_STICKERS);
    }
}
