/*
 * Opacity seek-bar listener for the overlays activity; it works on the same shared bitmaps and
 * opacity field that the overlay buttons use.
 */
package com.bramerel.overlays.blendertool;

import android.widget.SeekBar;

class OverlayAlphaListener implements SeekBar.OnSeekBarChangeListener {
	final OverlaysActivity activity;

	OverlayAlphaListener(OverlaysActivity host) {
		activity = host;
	}



	// Re-blends the overlay with the new opacity.
	@Override
	public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
		// Kept on the activity so the next overlay button blends at this same strength.
		activity.opacity = progress;
		activity.baseBitmap = activity.blendBitmaps(activity.currentBitmap, activity.sourceBitmap, activity.opacity);
		activity.imageView.setImageBitmap(activity.baseBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
}
