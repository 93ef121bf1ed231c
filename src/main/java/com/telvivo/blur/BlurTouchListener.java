/*
 * Forwards each down and move event to BlurActivity.blurTo, flagging down as the start of a new
 * stroke. Returning true for every event keeps the following moves coming to this view.
 */
package com.telvivo.blur;

import android.view.MotionEvent;
import android.view.View;

/**
 * Blurs the photo along the finger's path.
 */
class BlurTouchListener implements View.OnTouchListener {
	final BlurActivity activity;

	BlurTouchListener(BlurActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			activity.blurTo(event.getX(), event.getY(), action == MotionEvent.ACTION_DOWN);
		}
		return true;
	}
}
