/*
 * Finishes text editing. Empty input is rejected with a toast. Otherwise the text input is frozen
 * and rendered to a bitmap, that image is added as a new layer on the sticker view, and the text
 * dialog is closed.
 */
package com.telvivo.mixer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class TextDoneClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    TextDoneClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        // Empty text keeps the dialog open and changes nothing else; text of only spaces still
        // counts as text.
        if ((activity.textInput.getText().toString()).length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The input is made non-focusable and loses focus before capture, so it can no longer
            // be edited.
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
            activity.fontButton.setBackgroundResource(R.drawable.text_font);
            activity.colorButton.setBackgroundResource(R.drawable.text_font);
            activity.textureButton.setBackgroundResource(R.drawable.text_font);
            activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
            // Only doneButton gets the highlight color.
            activity.doneButton.setBackgroundResource(R.color.color_text2);

            CollageEditorActivity3.hideKeyboard(activity, activity.textInput);
            Bitmap bitmap = CollageEditorActivity3.captureView(activity.textInput);


            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), bitmap);
            // The sticker is built from a BitmapDrawable of the captured bitmap, not from the text
            // itself.
            activity.stickerView.addSticker(new DrawableLayer(bitmapDrawable));

            activity.textDialog.dismiss();
        }

    }
}
