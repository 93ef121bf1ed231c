/*
 * Click handler that opens GalleryPickerActivity for a result with request code 300, the same
 * request ProcessImageTask makes when no preview bitmap is set.
 */
package com.telvivo.mixer;

import android.content.Intent;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;

class StartEditorClickListener implements View.OnClickListener {
    final PhotoTextActivity editor;
    StartEditorClickListener(PhotoTextActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View paramView) {
        editor.startActivityForResult(new Intent(editor, GalleryPickerActivity.class), 300);
    }
}
