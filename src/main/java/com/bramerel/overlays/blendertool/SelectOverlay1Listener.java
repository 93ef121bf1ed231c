/*
 * Click handler for the portoverlay1 thumbnail: its decoded image becomes the activity's
 * sourceBitmap, which OverlayAlphaListener re-blends whenever opacity changes.
 */
package com.bramerel.overlays.blendertool;

import android.graphics.BitmapFactory;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class SelectOverlay1Listener implements android.view.View.OnClickListener {
	final OverlaysActivity activity;

    SelectOverlay1Listener(OverlaysActivity host) {
        activity = host;
	}

	/**
	 * Blends this overlay onto the image and shows the opacity bar.
	 */
	@Override
	public void onClick(View v) {
		activity.sourceBitmap = BitmapFactory.decodeResource(activity.getResources(),R.drawable.portoverlay1);
		// Starting from the unchanged currentBitmap, a new pick replaces the earlier overlay
		// rather than stacking, at the last chosen opacity.
		activity.baseBitmap = activity.blendBitmaps(activity.currentBitmap,activity.sourceBitmap,activity.opacity);
		activity.imageView.setImageBitmap(activity.baseBitmap);
		activity.opacitySeekBar.setVisibility(View.VISIBLE);
	}
}
