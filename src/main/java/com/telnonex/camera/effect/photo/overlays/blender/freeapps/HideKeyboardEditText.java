/*
 * An EditText that, when the back key is released, clears its focus and hides the soft keyboard,
 * then still passes the key on to the default handling.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * An EditText that, on the back key, drops its focus and hides the soft keyboard.
 */
public class HideKeyboardEditText extends EditText {

	public HideKeyboardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Only ACTION_UP acts, so one back press runs this once rather than on both down and up.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			clearFocus();
			((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(getWindowToken(), 0);
		}
		// The super result is returned, so the back key is not consumed here.
		return super.onKeyPreIme(keyCode, event);
	}
}
