package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 3 for a GPUImageGammaFilter.
 */
class GammaAdjuster extends Adjuster {
   GammaAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageGammaFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter)super.getFilter()).setGamma(super.range(progress, 0.0F, 3.0F));
   }
}
