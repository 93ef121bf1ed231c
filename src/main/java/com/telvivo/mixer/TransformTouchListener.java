package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger, and scales and turns it with two. Touch points are in
 * the view's own coordinates, which follow the view: each move is measured from the point where
 * the gesture began.
 */
class TransformTouchListener implements View.OnTouchListener {
	private float startX, startY, startDistance, startAngle;
	private boolean twoFingers;

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startX = event.getX();
			startY = event.getY();
			twoFingers = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (event.getPointerCount() == 2) {
				startDistance = Math.max(1, distance(event));
				startAngle = angle(event);
				twoFingers = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (twoFingers && event.getPointerCount() >= 2) {
				float scale = view.getScaleX() * distance(event) / startDistance;
				view.setScaleX(scale);
				view.setScaleY(scale);
				view.setRotation((view.getRotation() + angle(event) - startAngle) % 360);
			} else if (!twoFingers) {
				float[] delta = { event.getX() - startX, event.getY() - startY };
				view.getMatrix().mapVectors(delta);
				view.setTranslationX(view.getTranslationX() + delta[0]);
				view.setTranslationY(view.getTranslationY() + delta[1]);
			}
			break;
		default:
			break;
		}
		return true;
	}

	private static float distance(MotionEvent e) {
		return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
	}

	private static float angle(MotionEvent e) {
		return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
	}
}
