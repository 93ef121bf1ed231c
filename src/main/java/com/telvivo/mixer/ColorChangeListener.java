/*
 * Receives the result of the colour dialog that ColorPickerClickListener opens. Cancel does
 * nothing. OK stores the colour, tints the thumbnail of the selected frame with it and shows the
 * result in the selector's preview image.
 */
package com.telvivo.mixer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class ColorChangeListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerClickListener parent;

    ColorChangeListener(ColorPickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Kept statically, so InitBitmapLayoutListener can read it later when it tints the frame
        // layer in Player.
        FrameSelector.selectedColor = color;
        Bitmap bitmap = BitmapFactory.decodeResource(parent.selector.getResources(), FrameDrawableIds.pipThumbIds[FrameSelector.selectedIndex]);
        Bitmap temp1 = parent.selector.tintBitmap(bitmap, color);
        parent.selector.selectedImage.setImageBitmap(temp1);
    }
}
