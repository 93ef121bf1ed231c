package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Highlights styleTab and shows the font list, rebuilt on every click with a TextColorAdapter over
 * StickerResources.textColorSet. The color and sticker panels are hidden.
 */
class StyleListTabListener implements View.OnClickListener {

    final PhotoEditor editor;

    StyleListTabListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.textInputTab.setBackgroundResource(R.drawable.text_font);
        editor.styleTab.setBackgroundResource(R.color.color_text2);
        editor.fontTab.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        // The current text is committed before the panel switches.
        PhotoEditor.commitText(editor, editor.textInput);
        editor.colorList.setVisibility(View.GONE);
        editor.fontList.setVisibility(View.VISIBLE);
        editor.stickerList.setVisibility(View.GONE);
        editor.stickerControls.setVisibility(View.GONE);
        editor.fontAdapter = new TextColorAdapter(editor, R.layout.c9529, StickerResources.textColorSet, editor);
        editor.fontList.setAdapter(editor.fontAdapter);
    }
}
