/*
 * Finishes text entry in CollageEditorActivity. The text field must not be empty; it is then
 * frozen and drawn into a bitmap, and the resulting layer is added before the dialog is dismissed.
 */
package com.telvivo.mixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Done tab of the text dialog: empty text only shows a toast; otherwise the text field is captured
 * as a bitmap layer on the sticker view and the dialog closes.
 */
class CollageTextDoneClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    CollageTextDoneClickListener(final CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only a zero-length string is refused; text made only of spaces passes and is rendered.
        if (owner.customEditText.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field stops taking focus, including by touch, before it is captured, so it is not
        // left in an editing state.
        owner.customEditText.setFocusableInTouchMode(false);
        owner.customEditText.setFocusable(false);
        owner.customEditText.clearFocus();
        owner.keyboardButton.setBackgroundResource(R.drawable.text_font);
        owner.fontButton.setBackgroundResource(R.drawable.text_font);
        owner.colorButton.setBackgroundResource(R.drawable.text_font);
        owner.textureButton.setBackgroundResource(R.drawable.text_font);
        owner.alignmentButton.setBackgroundResource(R.drawable.text_font);
        owner.textDoneButton.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity.hideKeyboard(owner, owner.customEditText);
        // Building the BitmapDrawable with owner's resources gives it a density-scaled intrinsic
        // size, which DrawableLayer uses for its bounds.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(owner.getResources(), CollageEditorActivity.createViewBitmap(owner.customEditText));
        owner.stickerView.addSticker(new DrawableLayer(bitmapDrawable));
        owner.textDialog.dismiss();
    }
}
