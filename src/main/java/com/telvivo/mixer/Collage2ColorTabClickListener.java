/*
 * Tab handler in the collage text editor that switches the panel below the text field to the
 * preset color grid.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Click handler that highlights colorButton, hides the keyboard and shows colorGrid, filled with a
 * new TextColorAdapter over StickerResources.textColorSet.
 */
class Collage2ColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    Collage2ColorTabClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View paramView) {
        // Five buttons are reset to the text_font drawable and colorButton gets the color_text2
        // highlight, so only the active tab looks selected.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // Hides the soft keyboard for textEditText through the editor's static helper before the
        // grid is shown.
        CollageEditorActivity2.hideKeyboard(editor, editor.textEditText);
        // Of the four panels, only colorGrid is left visible.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the previous editor.colorAdapter; the
        // editor is passed twice, as the context and as the adapter's last argument.
        editor.colorAdapter = new TextColorAdapter(editor, R.layout.c9529, StickerResources.textColorSet, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
