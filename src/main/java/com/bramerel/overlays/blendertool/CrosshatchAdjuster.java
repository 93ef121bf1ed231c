package com.bramerel.overlays.blendertool;

/**
 * Both calls take the same progress, so the second value always stays one tenth of the first: 0 to
 * 0.06 and 0 to 0.006.
 */
class CrosshatchAdjuster extends Adjuster {
   CrosshatchAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageCrosshatchFilter; any other filter type throws
    * ClassCastException here.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter)super.getFilter()).setCrossHatchSpacing(super.range(progress, 0.0F, 0.06F));
      ((jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter)super.getFilter()).setLineWidth(super.range(progress, 0.0F, 0.006F));
   }
}
