/*
 * Picks, once in the constructor, the Adjuster subclass that matches the filter's runtime type,
 * then passes every slider move to it. The instanceof chain is ordered and stops at the first
 * match, so a filter class that extends another tested class gets the earlier branch's adjuster.
 * Each Adjuster is given this object when it is built, and the choice never changes afterwards.
 */
package com.bramerel.overlays.blendertool;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Drives the one value of a filter that the intensity slider moves, through the Adjuster made for
 * the filter's class. Filters with no Adjuster cannot be adjusted.
 */
public class FilterAdjuster {
    /**
     * The same filter instance the caller passed in, so adjusting changes that caller's filter
     * directly rather than a copy.
     */
    final GPUImageFilter filter;
    /**
     * Null when no branch matched; canAdjust and adjust both test it.
     */
    private final Adjuster adjuster;

    /**
     * A null filter fails every instanceof test and ends with a null adjuster rather than an
     * exception.
     */
    public FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
        // The emboss filter is a 3x3 texture sampling filter too, so it is tested first.
        if (filter instanceof GPUImageEmbossFilter) adjuster = new EmbossAdjuster(this);
        else if (filter instanceof GPUImage3x3TextureSamplingFilter) adjuster = new TextureSamplingAdjuster(this);
        else if (filter instanceof GPUImageContrastFilter) adjuster = new ContrastAdjuster(this);
        else if (filter instanceof GPUImageCrosshatchFilter) adjuster = new CrosshatchAdjuster(this);
        else if (filter instanceof GPUImageDissolveBlendFilter) adjuster = new DissolveBlendAdjuster(this);
        else if (filter instanceof GPUImageExposureFilter) adjuster = new ExposureAdjuster(this);
        else if (filter instanceof GPUImageGammaFilter) adjuster = new GammaAdjuster(this);
        else if (filter instanceof GPUImageGaussianBlurFilter) adjuster = new GaussianBlurAdjuster(this);
        else if (filter instanceof GPUImageGlassSphereFilter) adjuster = new GlassSphereAdjuster(this);
        else if (filter instanceof GPUImageHazeFilter) adjuster = new HazeAdjuster(this);
        else if (filter instanceof GPUImageHighlightShadowFilter) adjuster = new HighlightShadowAdjuster(this);
        else if (filter instanceof GPUImageHueFilter) adjuster = new HueAngleAdjuster(this);
        else if (filter instanceof GPUImageLevelsFilter) adjuster = new LevelsAdjuster(this);
        else if (filter instanceof GPUImageMonochromeFilter) adjuster = new MonochromeAdjuster(this);
        else if (filter instanceof GPUImageOpacityFilter) adjuster = new OpacityAdjuster(this);
        else if (filter instanceof GPUImagePixelationFilter) adjuster = new PixelationAdjuster(this);
        else if (filter instanceof GPUImagePosterizeFilter) adjuster = new PosterizeAdjuster(this);
        else if (filter instanceof GPUImageRGBFilter) adjuster = new RgbAdjuster(this);
        else if (filter instanceof GPUImageSaturationFilter) adjuster = new SaturationAdjuster(this);
        else if (filter instanceof GPUImageSepiaFilter) adjuster = new SepiaAdjuster(this);
        else if (filter instanceof GPUImageSharpenFilter) adjuster = new SharpenAdjuster(this);
        else if (filter instanceof GPUImageSobelEdgeDetection) adjuster = new SobelEdgeAdjuster(this);
        else if (filter instanceof GPUImageSphereRefractionFilter) adjuster = new SphereRefractionAdjuster(this);
        else if (filter instanceof GPUImageSwirlFilter) adjuster = new SwirlAdjuster(this);
        else if (filter instanceof GPUImageVignetteFilter) adjuster = new VignetteAdjuster(this);
        else if (filter instanceof GPUImageWhiteBalanceFilter) adjuster = new ColorTemperatureAdjuster(this);
        else adjuster = null;
    }

    /**
     * True only when a branch matched. For example, a GPUImageGrayscaleFilter has no branch,
     * reaches the final else and gets false.
     */
    public boolean canAdjust() {
        return adjuster != null;
    }

    /** Progress 0..100; nothing happens for a filter that cannot be adjusted. */
    public void adjust(int progress) {
        // Progress passes through unchanged, and each Adjuster maps it onto its own range;
        // ExposureAdjuster, for one, maps it onto -10 to 10.
        if (adjuster != null) {
            adjuster.applyProgress(progress);
        }
    }
}
