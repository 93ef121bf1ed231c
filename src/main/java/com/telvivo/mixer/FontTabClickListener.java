package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Click handler that highlights colorButton, hides the keyboard and shows colorGrid, filled with a
 * new TextColorAdapter over StickerResources.textColorSet.
 */
class FontTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    FontTabClickListener(CollageEditorActivity2 k) {
        editor = k;
    }
    @Override
    public void onClick(View paramView) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(editor, editor.textEditText);
        // 8 is View.GONE and 0 is View.VISIBLE. Of the four panels, only colorGrid is left
        // visible.
        editor.fontGrid.setVisibility(8);
        editor.colorGrid.setVisibility(0);
        editor.freeColorGrid.setVisibility(8);
        editor.textColorLayout.setVisibility(8);
        // A fresh adapter is built on every click and replaces the previous one.
        editor.colorAdapter = new TextColorAdapter(editor, R.layout.c9529, StickerResources.textColorSet, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
