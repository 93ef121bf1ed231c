package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for a GPUImageRGBFilter.
 */
class RgbAdjuster extends Adjuster {
   RgbAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageRGBFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter)super.getFilter()).setRed(super.range(progress, 0.0F, 1.0F));
   }
}
