/*
 * Save button handler that hands each click to BlurActivity.save, which writes the blurred photo.
 */
package com.telvivo.blur;

import android.view.View;

class SaveBlurClickListener implements View.OnClickListener {
	final BlurActivity activity;

	SaveBlurClickListener(BlurActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.save();
	}
}
