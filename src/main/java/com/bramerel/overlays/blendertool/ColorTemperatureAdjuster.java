package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 2000 to 8000; the range never reaches zero.
 */
class ColorTemperatureAdjuster extends Adjuster {
   ColorTemperatureAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageWhiteBalanceFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter)super.getFilter()).setTemperature(super.range(progress, 2000.0F, 8000.0F));
   }
}
