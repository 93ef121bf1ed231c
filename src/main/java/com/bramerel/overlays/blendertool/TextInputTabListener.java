package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Highlights textInputTab and shows the color list, rebuilt on every click with a FontListAdapter
 * over editor.colorValues. The font and sticker panels are hidden.
 */
class TextInputTabListener implements View.OnClickListener {

    final PhotoEditor editor;

    TextInputTabListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.textInputTab.setBackgroundResource(R.color.color_text2);
        editor.styleTab.setBackgroundResource(R.drawable.text_font);
        editor.fontTab.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        // The current text is committed before the panel switches.
        PhotoEditor.commitText(editor, editor.textInput);
        editor.colorList.setVisibility(View.VISIBLE);
        editor.fontList.setVisibility(View.GONE);
        editor.stickerList.setVisibility(View.GONE);
        editor.stickerControls.setVisibility(View.GONE);
        editor.colorAdapter = new FontListAdapter(editor, R.layout.c9526, editor.colorValues, editor);
        editor.colorList.setAdapter(editor.colorAdapter);
    }
}
