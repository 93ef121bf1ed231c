package com.telvivo.mixer;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * The frames of FrameSelector and Player, indexed in parallel by the chosen frame. The pip arrays
 * serve the colour and PIP modes (thumbnail, frame drawn tinted, mask), the blur arrays the blur
 * mode (thumbnail, frame drawn as it is, mask).
 */
public class FrameDrawableIds {
	public static int[] pipThumbIds = {R.drawable.pip_thumb1, R.drawable.pip_thumb2, R.drawable.pip_thumb3, R.drawable.pip_thumb4};
	public static int[] pipFrameIds = {R.drawable.pip_frame1, R.drawable.pip_frame2, R.drawable.pip_frame3, R.drawable.pip_frame4};
	public static int[] pipMaskIds = {R.drawable.pip_mask1, R.drawable.pip_mask2, R.drawable.pip_mask3, R.drawable.pip_mask4};
	public static int[] blurThumbIds = {R.drawable.blur_thumb1, R.drawable.blur_thumb2, R.drawable.blur_thumb3, R.drawable.blur_thumb4};
	public static int[] blurFrameIds = {R.drawable.blur_frame1, R.drawable.blur_frame2, R.drawable.blur_frame3, R.drawable.blur_frame4};
	public static int[] blurMaskIds = {R.drawable.blur_mask1, R.drawable.blur_mask2, R.drawable.blur_mask3, R.drawable.blur_mask4};
}
