package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for a GPUImageVignetteFilter.
 */
class VignetteAdjuster extends Adjuster {
   VignetteAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageVignetteFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter)super.getFilter()).setVignetteStart(super.range(progress, 0.0F, 1.0F));
   }
}
