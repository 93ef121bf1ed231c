package com.bramerel.overlays.blendertool;

import android.view.MotionEvent;
import android.view.View;

class ShowOriginalTouchListener implements View.OnTouchListener {
	final OverlaysActivity activity;

	ShowOriginalTouchListener(OverlaysActivity host) {
		activity = host;
	}

	/**
	 * Press and hold button to display original image.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The action is compared unmasked, so only single-pointer down and up match. A second
		// finger does not switch the image.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: // Start displaying image
			activity.imageView.setImageBitmap(activity.currentBitmap);
			break;
		case MotionEvent.ACTION_UP:   // Stop displaying...
			activity.imageView.setImageBitmap(activity.baseBitmap);
			break;

		}
		// Returns true so the button keeps receiving events through the final up.
		return true;
	}
}
