package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 2, passed to setAngle of the GPUImageSwirlFilter.
 */
class SwirlAdjuster extends Adjuster {
   SwirlAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageSwirlFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter)super.getFilter()).setAngle(super.range(progress, 0.0F, 2.0F));
   }
}
