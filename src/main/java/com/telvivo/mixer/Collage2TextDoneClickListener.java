/*
 * Finishes text entry in the second collage editor. An empty field is rejected. Otherwise it ends
 * editing, moves the toolbar highlight to the done button and hides the keyboard. It then renders
 * the text field into a bitmap, adds that bitmap to the sticker view as a new layer and closes the
 * text dialog.
 */
package com.telvivo.mixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class Collage2TextDoneClickListener implements View.OnClickListener {
    Collage2TextDoneClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text stops here with a toast, and the dialog stays open for more input.
        if (activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textEditText.setFocusableInTouchMode(false);
        activity.textEditText.setFocusable(false);
        activity.textEditText.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        // Only the done button gets the solid highlight colour; the other four tool buttons go
        // back to the plain drawable.
        activity.doneButton.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity2.hideKeyboard(activity, activity.textEditText);
        // The new layer wraps a bitmap drawn from the field, so the sticker is an image rather
        // than editable text.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), CollageEditorActivity2.captureView(activity.textEditText));
        activity.stickerView.addSticker(new DrawableLayer(bitmapDrawable));
        activity.textDialog.dismiss();
    }

    final CollageEditorActivity2 activity;
}
