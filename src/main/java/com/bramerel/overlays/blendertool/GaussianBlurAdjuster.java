package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for a GPUImageGaussianBlurFilter.
 */
class GaussianBlurAdjuster extends Adjuster {
   GaussianBlurAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageGaussianBlurFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter)super.getFilter()).setBlurSize(super.range(progress, 0.0F, 1.0F));
   }
}
