package com.bramerel.overlays.blendertool;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Drives the one value of a filter that the intensity slider moves, through the Adjuster made for
 * the filter's class. Filters with no Adjuster cannot be adjusted.
 */
public class FilterAdjuster {
    final GPUImageFilter filter;
    private final Adjuster adjuster;

    public FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
        // The emboss filter is a 3x3 texture sampling filter too, so it is tested first.
        if (filter instanceof GPUImageEmbossFilter) adjuster = new FourRangeAdjuster(this);
        else if (filter instanceof GPUImage3x3TextureSamplingFilter) adjuster = new FiveRangeAdjuster(this);
        else if (filter instanceof GPUImageContrastFilter) adjuster = new TwoRangeFourthAdjuster(this);
        else if (filter instanceof GPUImageCrosshatchFilter) adjuster = new ContrastPairAdjuster(this);
        else if (filter instanceof GPUImageDissolveBlendFilter) adjuster = new UnitRangeAdjuster(this);
        else if (filter instanceof GPUImageExposureFilter) adjuster = new TenRangeAdjuster(this);
        else if (filter instanceof GPUImageGammaFilter) adjuster = new ThreeRangeAdjuster(this);
        else if (filter instanceof GPUImageGaussianBlurFilter) adjuster = new UnitRangeSecondAdjuster(this);
        else if (filter instanceof GPUImageGlassSphereFilter) adjuster = new UnitRangeThirdAdjuster(this);
        else if (filter instanceof GPUImageHazeFilter) adjuster = new PairSymmetricAdjuster(this);
        else if (filter instanceof GPUImageHighlightShadowFilter) adjuster = new PairUnitAdjuster(this);
        else if (filter instanceof GPUImageHueFilter) adjuster = new HueAngleAdjuster(this);
        else if (filter instanceof GPUImageLevelsFilter) adjuster = new ShiftedUnitAdjuster(this);
        else if (filter instanceof GPUImageMonochromeFilter) adjuster = new UnitRangeFourthAdjuster(this);
        else if (filter instanceof GPUImageOpacityFilter) adjuster = new UnitRangeFifthAdjuster(this);
        else if (filter instanceof GPUImagePixelationFilter) adjuster = new HundredRangeAdjuster(this);
        else if (filter instanceof GPUImagePosterizeFilter) adjuster = new IntegerFiftyAdjuster(this);
        else if (filter instanceof GPUImageRGBFilter) adjuster = new UnitRangeSixthAdjuster(this);
        else if (filter instanceof GPUImageSaturationFilter) adjuster = new TwoRangeAdjuster(this);
        else if (filter instanceof GPUImageSepiaFilter) adjuster = new TwoRangeSecondAdjuster(this);
        else if (filter instanceof GPUImageSharpenFilter) adjuster = new SymmetricFourAdjuster(this);
        else if (filter instanceof GPUImageSobelEdgeDetection) adjuster = new FiveRangeSecondAdjuster(this);
        else if (filter instanceof GPUImageSphereRefractionFilter) adjuster = new UnitRangeSeventhAdjuster(this);
        else if (filter instanceof GPUImageSwirlFilter) adjuster = new TwoRangeThirdAdjuster(this);
        else if (filter instanceof GPUImageVignetteFilter) adjuster = new UnitRangeEighthAdjuster(this);
        else if (filter instanceof GPUImageWhiteBalanceFilter) adjuster = new ColorTemperatureAdjuster(this);
        else adjuster = null;
    }

    public boolean canAdjust() {
        return adjuster != null;
    }

    /** Progress 0..100; nothing happens for a filter that cannot be adjusted. */
    public void adjust(int progress) {
        if (adjuster != null) {
            adjuster.applyProgress(progress);
        }
    }
}
