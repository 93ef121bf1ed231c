package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 2 for a GPUImageSepiaFilter.
 */
class SepiaAdjuster extends Adjuster {
   SepiaAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageSepiaFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter)super.getFilter()).setIntensity(super.range(progress, 0.0F, 2.0F));
   }
}
