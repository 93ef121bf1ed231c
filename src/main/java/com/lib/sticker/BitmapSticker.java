package com.lib.sticker;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.lib.layer.BitmapLayer;

/**
 * A picture sticker: a layer the user can tap to remove.
 */
public class BitmapSticker extends BitmapLayer {
	public BitmapSticker(Bitmap bitmap, Resources res) {
		super(bitmap, res);
	}
}
