/*
 * Turns an EffectType into a newly built GPUImage filter, using the filter's no-argument
 * constructor, so it starts with that filter's default settings. Neither method reads the context
 * argument.
 */
package com.bramerel.overlays.blendertool;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Makes a new filter for each effect. FilterAdjuster tells the filters apart by their class, so
 * every effect has a class of its own.
 */
public class EffectFactory {

    /**
     * Forwards unchanged to createFilter, so both names give the same filter type for the same
     * effect.
     */
    public static GPUImageFilter create(Context context, EffectType type) {
        return createFilter(context, type);
    }

    public static GPUImageFilter createFilter(Context context, EffectType type) {
        // Each call builds a new instance, so two callers never share one filter's settings
        // through this factory.
        switch (type) {
            case SEPIA: return new GPUImageSepiaFilter();
            case HUE: return new GPUImageHueFilter();
            case PIXELATION: return new GPUImagePixelationFilter();
            case GRAYSCALE: return new GPUImageGrayscaleFilter();
            case GAMMA: return new GPUImageGammaFilter();
            case POSTERIZE: return new GPUImagePosterizeFilter();
            case EMBOSS: return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
            case RGB: return new GPUImageRGBFilter();
            case MONOCHROME: return new GPUImageMonochromeFilter();
            case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter();
            case VIGNETTE: return new GPUImageVignetteFilter();
            case TONE_CURVE: return new GPUImageToneCurveFilter();
            case LOOKUP_AMATORKA: return new GPUImageLookupFilter();
            case GAUSSIAN_BLUR: return new GPUImageGaussianBlurFilter();
            case DILATION: return new GPUImageDilationFilter();
            case KUWAHARA: return new GPUImageKuwaharaFilter();
            case RGB_DILATION: return new GPUImageRGBDilationFilter();
            case TOON: return new GPUImageToonFilter();
            case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
            case EXPOSURE: return new GPUImageExposureFilter();
            case SWIRL: return new GPUImageSwirlFilter();
            case FALSE_COLOR: return new GPUImageFalseColorFilter();
            case COLOR_BALANCE: return new GPUImageColorBalanceFilter();
            // LEVELS_FILTER_MIN gets the levels filter, whose middle value LevelsAdjuster moves
            // while the outer two stay at 0 and 1.
            case LEVELS_FILTER_MIN: return new GPUImageLevelsFilter();
            case CONTRAST: return new GPUImageContrastFilter();
            case SATURATION: return new GPUImageSaturationFilter();
            // Reached only by a constant that has no case above; the exception message is the
            // constant's name. A null type fails earlier, with a NullPointerException from the
            // switch itself.
            default: throw new IllegalArgumentException(type.name());
        }
    }
}
