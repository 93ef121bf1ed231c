/*
 * Callbacks for a layer in the editing view, one per action, each given the TransformableLayer the
 * action applied to.
 */
package com.telvivo.mixer;

public interface OnItemActionListener {
	void onSelected(TransformableLayer selectedTransformableLayer);

	void onMoved(TransformableLayer selectedTransformableLayer);

	void onScaled(TransformableLayer selectedTransformableLayer);

	void onRotated(TransformableLayer selectedTransformableLayer);

	void onDeleted(TransformableLayer selectedTransformableLayer);

	void onFlipped(TransformableLayer selectedTransformableLayer);
}
