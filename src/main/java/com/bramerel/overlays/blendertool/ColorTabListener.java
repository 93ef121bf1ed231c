/*
 * A text toolbar tab handler that works only through the editor's fields. Each click resets all
 * six toolbar buttons, passes textInput to PhotoEditor.commitText, and then switches the panels.
 * The font and fill tab handlers undo the switch when they are clicked.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Highlights colorButton and shows the text colour grid, rebuilt on every click with a TextColorAdapter
 * over StickerResources.textColorSet. The font and fill panels are hidden.
 */
class ColorTabListener implements View.OnClickListener {

    final PhotoEditor editor;

    ColorTabListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        // Of the six buttons, only colorButton gets color_text2, which marks it as the chosen tab.
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoEditor.commitText(editor, editor.textInput);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // A new adapter replaces editor.colorAdapter on each click, so nothing from an earlier
        // grid is kept. The editor is passed both as the Context and as the listener.
        editor.colorAdapter = new TextColorAdapter(editor, R.layout.c9529, StickerResources.textColorSet, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
