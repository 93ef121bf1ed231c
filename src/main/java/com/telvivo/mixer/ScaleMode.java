package com.telvivo.mixer;

// Scale mode type when scaling a bitmap into a destination area
public enum ScaleMode {
	// Crop the original to the destination's aspect ratio,
	// cutting away the parts that do not fit
	CROP,
	// Keep the entire original, scaled down to fit 1 of its dimensions (width/height)
	// Keep ratio, and avoid image stretching.
	FIT
}
