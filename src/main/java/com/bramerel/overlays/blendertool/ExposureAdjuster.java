package com.bramerel.overlays.blendertool;

/**
 * Symmetric range of -10 to 10, so the midpoint of progress gives zero.
 */
class ExposureAdjuster extends Adjuster {
   ExposureAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageExposureFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter)super.getFilter()).setExposure(super.range(progress, -10.0F, 10.0F));
   }
}
