package com.bramerel.overlays.blendertool;

/**
 * Symmetric range of -4 to 4, so mid progress gives zero.
 */
class SharpenAdjuster extends Adjuster {
   SharpenAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageSharpenFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter)super.getFilter()).setSharpness(super.range(progress, -4.0F, 4.0F));
   }
}
