package com.telvivo.mixer;

/**
 * Which gesture is in progress on a layer. A variable of this type holds one value at a time.
 */
enum TouchMode {
	/** User has not selected anything. */
	NONE,
	/** User is dragging the bitmap to some position. */
	DRAG,
	/** User is performing zoom with two-fingers. */
	ZOOM_WITH_TWO_FINGER,
	/** User is performing zoom with zoom icon. */
	ZOOM_WITH_ICON,
	/** User is performing delete. */
	DELETE,
	/** User is performing flip horizontal. */
	FLIP_HORIZONTAL,
	/** User is performing a click. */
	CLICK;
}
