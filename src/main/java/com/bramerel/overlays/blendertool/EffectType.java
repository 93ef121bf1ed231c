package com.bramerel.overlays.blendertool;

/**
 * The GPU effects: the 25 of the effect screens, in button order, then the contrast and
 * saturation of CBSSActivity.
 */
public enum EffectType {
    SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, RGB, MONOCHROME,
    WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, GAUSSIAN_BLUR, DILATION, KUWAHARA,
    RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL, FALSE_COLOR, COLOR_BALANCE,
    LEVELS_FILTER_MIN,
    CONTRAST, SATURATION
}
