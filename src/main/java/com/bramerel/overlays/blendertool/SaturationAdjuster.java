package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 2 for a GPUImageSaturationFilter.
 */
class SaturationAdjuster extends Adjuster {
   SaturationAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageSaturationFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter)super.getFilter()).setSaturation(super.range(progress, 0.0F, 2.0F));
   }
}
