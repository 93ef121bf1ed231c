/*
 * Fill tab of the text toolbar. Like the other tab handlers, it resets the six buttons, passes
 * textInput to PhotoEditor.commitText, then switches the panels. It is the only tab handler shown
 * that makes textColorLayout visible, so the other tabs hide it again.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Highlights textureButton and shows the fill colour grid with its opacity controls. The grid is
 * filled with a new TextBackgroundAdapter over the text colour set on every click.
 */
class TextureTabListener implements View.OnClickListener {

    final PhotoEditor editor;

    TextureTabListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        // Only textureButton gets color_text2, which marks it as the chosen tab.
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoEditor.commitText(editor, editor.textInput);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        // This layout shows beside freeColorGrid only while this tab is chosen.
        editor.textColorLayout.setVisibility(View.VISIBLE);
        // The adapter uses the same StickerResources.textColorSet as the colour tab, but as a
        // TextBackgroundAdapter. The result is stored in editor.freeColorAdapter, not
        // colorAdapter.
        editor.freeColorAdapter = new TextBackgroundAdapter(editor, R.layout.c9529, StickerResources.textColorSet, editor);
        editor.freeColorGrid.setAdapter(editor.freeColorAdapter);
    }
}
