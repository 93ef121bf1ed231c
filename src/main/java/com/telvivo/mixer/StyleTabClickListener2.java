package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Click handler that highlights fontButton, hides the keyboard and shows fontGrid, backed by a new
 * FontListAdapter over editor.fontPaths.
 */
class StyleTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    StyleTabClickListener2(CollageEditorActivity2 k) {
        editor = k;
    }

    @Override
    public void onClick(View paramView) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(editor, editor.textEditText);
        // Only fontGrid is visible (0). Both color grids and textColorLayout are set GONE (8).
        editor.fontGrid.setVisibility(0);
        editor.colorGrid.setVisibility(8);
        editor.freeColorGrid.setVisibility(8);
        editor.textColorLayout.setVisibility(8);
        // The adapter is rebuilt on every click.
        editor.fontAdapter = new FontListAdapter(editor, R.layout.c9526, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
