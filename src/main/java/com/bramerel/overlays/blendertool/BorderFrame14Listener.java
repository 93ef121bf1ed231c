/*
 * Decodes the borderframe14 drawable on click, overlays it on displayBitmap via overlayBitmaps,
 * keeps the result in originalBitmap and shows it in frameImageView.
 */
package com.bramerel.overlays.blendertool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class BorderFrame14Listener implements View.OnClickListener {
    final FramesActivity activity;

    BorderFrame14Listener(FramesActivity framesActivity) {
        this.activity = framesActivity;
    }

    @Override
    public void onClick(View view) {
        Bitmap decodeResource = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.borderframe14);
        // Passing displayBitmap, not originalBitmap, replaces the result of an earlier frame click
        // instead of using it as input.
        this.activity.originalBitmap = this.activity.overlayBitmaps(this.activity.displayBitmap, decodeResource);
        this.activity.frameImageView.setImageBitmap(this.activity.originalBitmap);

    }

}
