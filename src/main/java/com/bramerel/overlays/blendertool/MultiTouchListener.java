/*
 * Moves, scales and rotates an overlay layer under the user's fingers and makes the touched layer
 * the selected one in MainActivityold's static editor fields. Each event first reaches a
 * MultiGestureDetector, whose TransformGestureListener reads this object's flags and limits and
 * calls applyTransform; one-finger drags use a single tracked pointer. The view must be a
 * RelativeLayout with a bitmap ImageView at child 0 and a DrawingView at child 1.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class MultiTouchListener implements View.OnTouchListener {
	private static final int INVALID_POINTER_ID = -1;
	public boolean rotationEnabled = true;
	public boolean translationEnabled = true;
	public boolean scalingEnabled = true;
	public float minScale = 0.1f;
	public float maxScale = 10.0f;
	private int activePointerId = INVALID_POINTER_ID;
	private float lastTouchX;
	private float lastTouchY;
	private MultiGestureDetector gestureDetector=new MultiGestureDetector(new TransformGestureListener(this));

	// Keeps an angle within [-180, 180].
	private static float normalizeAngle(float angle) {
		// One 360 step is applied, so 170 + 20 = 190 becomes -170.
		if (angle > 180.0f)
			angle -= 360.0f;
		else if (angle < -180.0f)
			angle += 360.0f;
		return angle;
	}

	

	@SuppressLint("NewApi")
	private static void translateView(View view, float x, float y) {
		float[] delta = new float[] { x, y };
		// mapVectors applies scale and rotation but not translation, so a local delta becomes a
		// parent delta; at scale 2 a 5 px move shifts the view 10 px.
		view.getMatrix().mapVectors(delta);
		view.setTranslationX(view.getTranslationX() + delta[0]);
		view.setTranslationY(view.getTranslationY() + delta[1]);
	}
	
	// Moves the pivot and compensates the translation so the view stays in place.
	@SuppressLint("NewApi")
	private static void setPivot(View view, float x, float y){
		// Example: at scale 2, moving pivotX from 0 to 50 shifts local x 0 from tx to tx - 50, so
		// translation gains 50 and the view does not jump.
		if(view.getPivotX()!=x || view.getPivotY()!=y){
			
			float coords1[] = { 0.0f, 0.0f };
			view.getMatrix().mapPoints(coords1);
			
			view.setPivotX(x);
			view.setPivotY(y);
			
			float coords2[] = { 0.0f, 0.0f };
			view.getMatrix().mapPoints(coords2);
			
			float offsetX=coords2[0]-coords1[0];
			float offsetY=coords2[1]-coords1[1];
			
			view.setTranslationX(view.getTranslationX()-offsetX);
			view.setTranslationY(view.getTranslationY()-offsetY);
		}
	}
	
	@SuppressLint("NewApi")
	static void applyTransform(View v,TransformInfo info){
		
		setPivot(v, info.pivotX, info.pivotY);
		
		translateView(v, info.deltaX, info.deltaY);
		
		float newScale = v.getScaleX()*info.scale;
		newScale = Math.max(info.minScale, Math.min(info.maxScale, newScale));
		v.setScaleX(newScale);
		v.setScaleY(newScale);
		
		v.setRotation(normalizeAngle(v.getRotation()+info.rotation));
	}

	
	public MultiTouchListener() {
		
	}

	@SuppressLint({ "ClickableViewAccessibility", "NewApi" })
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Sent before the flag check so pinch and rotate still work when translationEnabled is
		// false.
		gestureDetector.onTouchEvent(view, event);
		if (translationEnabled) {

			// Selects the touched layer and syncs the editor controls with it.
			view.bringToFront();
			RelativeLayout relativeLayout = (RelativeLayout) view;
			final DrawingView tempDrawing = (DrawingView) relativeLayout
					.getChildAt(1);
			if (MainActivityold.overlayPanel != null)
				MainActivityold.overlayPanel.setDrawingEnabled(false);
			MainActivityold.overlayPanel = tempDrawing;
			final ImageView currPaint = (ImageView) relativeLayout
					.getChildAt(0);
			// The bar runs opposite to the layer's alpha: with a maximum of 255, a fully opaque
			// layer puts it at 0.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
				MainActivityold.opacitySeek.setProgress(MainActivityold.opacitySeek.getMax()
						- (int) MainActivityold.overlayPanel.getAlpha());
			else
				MainActivityold.opacitySeek.setProgress(MainActivityold.opacitySeek.getMax()
						- MainActivityold.overlayPanel.getImageAlpha());
			MainActivityold.cachedBitmap = ((BitmapDrawable) currPaint.getDrawable()).getBitmap();
            // The content description must be an integer string for the side-blur bar, or parseInt
            // throws NumberFormatException.
            MainActivityold.sideBlurSeek.setProgress(Integer.parseInt((String) tempDrawing
                    .getContentDescription()));
			MainActivityold.seekLayout.setVisibility(View.VISIBLE);
			MainActivityold.deleteButton.setVisibility(View.VISIBLE);
			MainActivityold.sideBlurReady = false;
			MainActivityold.backsLayout.setVisibility(View.GONE);
			MainActivityold.imageReady = true;
			MainActivityold.clearLayout.setVisibility(View.GONE);
			
			final int action = event.getAction();
			// The masked bits are a subset of the raw action, so the AND yields the masked action:
			// a second finger lifting gives 0x106 & 6 = 6.
			switch (action & event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN: {
					final float x = event.getX();
					final float y = event.getY();
					lastTouchX = x;
					lastTouchY = y;
					
					activePointerId = event.getPointerId(0);
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					final int pointerIndex = event.findPointerIndex(activePointerId);
					if (pointerIndex != -1) {
						final float x = event.getX(pointerIndex);
						final float y = event.getY(pointerIndex);
						// lastTouch stays at the down point: event coordinates are local to the
						// moving view, so x - lastTouchX is the offset still to cover.
						if(!gestureDetector.isInProgress()){
							float dx = x - lastTouchX;
							float dy = y - lastTouchY;
							translateView(view,dx,dy);
						}
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
					activePointerId = INVALID_POINTER_ID;
					break;
				}
				case MotionEvent.ACTION_POINTER_UP: {
					final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
					final int pointerId = event.getPointerId(pointerIndex);
					if (pointerId == activePointerId) {
						// Hands the drag to a remaining finger and restarts from its position so
						// the view does not jump.
						final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
						lastTouchX = event.getX(newPointerIndex);
						lastTouchY = event.getY(newPointerIndex);
						activePointerId = event.getPointerId(newPointerIndex);
					}
					break;
				}
				case MotionEvent.ACTION_CANCEL: {
					activePointerId = INVALID_POINTER_ID;
					break;
				}
			}
		}
		return true;
	}
	
}
