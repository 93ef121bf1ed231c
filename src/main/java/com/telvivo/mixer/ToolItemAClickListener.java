package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class ToolItemAClickListener implements View.OnClickListener {
    ToolItemAClickListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the TOOL_A set.
        this.activity.stickerAdapter.setItems(StickerResources.TOOL_A);
    }

    final PhotoEditActivity activity;
}
