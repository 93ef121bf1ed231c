package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Despite its name, it highlights fontTab and shows the sticker list with its controls. The list
 * is filled with a new TextBackgroundAdapter over all options on every click.
 */
class FontListTabListener implements View.OnClickListener {

    final PhotoEditor editor;

    FontListTabListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.textInputTab.setBackgroundResource(R.drawable.text_font);
        editor.styleTab.setBackgroundResource(R.drawable.text_font);
        editor.fontTab.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        // The current text is committed before the panel switches.
        PhotoEditor.commitText(editor, editor.textInput);
        editor.colorList.setVisibility(View.GONE);
        editor.fontList.setVisibility(View.GONE);
        editor.stickerList.setVisibility(View.VISIBLE);
        editor.stickerControls.setVisibility(View.VISIBLE);
        editor.stickerAdapter = new TextBackgroundAdapter(editor, R.layout.c9529, StickerResources.textColorSet, editor);
        editor.stickerList.setAdapter(editor.stickerAdapter);
    }
}
