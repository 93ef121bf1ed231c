package com.telvivo.mixer;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

/**
 * Selects the tapped frame and shows it in the preview, tinted with the chosen colour unless the
 * screen shows the untinted blur thumbnails.
 */
class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final FrameSelector selector;

    FrameItemClickListener(FrameSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selector.setSelectedIndex(position);
        if (selector.pipView == 1 && !selector.pipStyle) {
            selector.selectedImage.setImageBitmap(BitmapFactory.decodeResource(selector.getResources(), FrameDrawableIds.blurThumbIds[position]));
        } else {
            selector.selectedImage.setImageBitmap(selector.tintBitmap(BitmapFactory.decodeResource(selector.getResources(), FrameDrawableIds.pipThumbIds[position]), FrameSelector.selectedColor));
        }
    }
}
