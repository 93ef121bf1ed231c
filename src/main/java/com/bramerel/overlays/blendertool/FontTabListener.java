/*
 * Same toolbar pattern as the colour and fill tabs: every click resets the six buttons, passes
 * textInput to PhotoEditor.commitText, then switches the panels. Only the font panel is left
 * visible, and all state lives in the editor's fields.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Highlights fontButton and shows the font grid, rebuilt on every click with a FontListAdapter
 * over editor.fontPaths. The colour and fill panels are hidden.
 */
class FontTabListener implements View.OnClickListener {

    final PhotoEditor editor;

    FontTabListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // Only fontButton gets color_text2, which marks it as the chosen tab.
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // This runs before the panels swap, just as in the other tab handlers.
        PhotoEditor.commitText(editor, editor.textInput);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // A new FontListAdapter replaces editor.fontAdapter on each click. Its item count is
        // editor.fontPaths.length.
        editor.fontAdapter = new FontListAdapter(editor, R.layout.c9526, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
