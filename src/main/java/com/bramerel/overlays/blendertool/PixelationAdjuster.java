package com.bramerel.overlays.blendertool;

/**
 * The lower bound is 1, not 0, so the smallest progress still passes 1.
 */
class PixelationAdjuster extends Adjuster {
   PixelationAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImagePixelationFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter)super.getFilter()).setPixel(super.range(progress, 1.0F, 100.0F));
   }
}
