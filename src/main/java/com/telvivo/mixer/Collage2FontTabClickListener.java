package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Click handler that highlights fontButton, hides the keyboard and shows fontGrid, backed by a new
 * FontListAdapter over editor.fontPaths.
 */
class Collage2FontTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    Collage2FontTabClickListener(CollageEditorActivity2 editor) {
        this.editor = editor;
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
        // Only fontGrid is visible. Both color grids and textColorLayout are set GONE.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click.
        editor.fontAdapter = new FontListAdapter(editor, R.layout.c9526, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
