/*
 * Finishes text entry: empty text shows a toast and keeps the dialog open; otherwise it ends
 * editing, marks the done button active, commits the text on the editor, renders the input as a
 * bitmap, adds it to the sticker view as a drawable layer and closes the text dialog.
 */
package com.bramerel.overlays.blendertool;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.telvivo.mixer.DrawableLayer;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class TextConfirmListener implements View.OnClickListener {

    final PhotoEditor editor;

    TextConfirmListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        // Only the length is checked, so text of just spaces counts as present and is added.
        if(editor.textInput.getText().toString().length() == 0){
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else {
            // Making the input non-focusable and clearing focus ends editing before the text is
            // committed and rendered.
            editor.textInput.setFocusableInTouchMode(false);
            editor.textInput.setFocusable(false);
            editor.textInput.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
            editor.fontButton.setBackgroundResource(R.drawable.text_font);
            editor.colorButton.setBackgroundResource(R.drawable.text_font);
            editor.textureButton.setBackgroundResource(R.drawable.text_font);
            editor.alignButton.setBackgroundResource(R.drawable.text_font);
            editor.textDoneButton.setBackgroundResource(R.color.color_text2);
            PhotoEditor.commitText(editor, editor.textInput);
            // Wrapping the bitmap with the editor's resources gives the drawable the display
            // density, and the drawable becomes a new sticker layer.
            BitmapDrawable drawable = new BitmapDrawable(editor.getResources(), PhotoEditor.renderText(editor.textInput));
            editor.stickerView.addSticker(new DrawableLayer(drawable));
            editor.textDialog.dismiss();
        }
    }
}
