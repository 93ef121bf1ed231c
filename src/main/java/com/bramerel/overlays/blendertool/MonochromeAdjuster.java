package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for a GPUImageMonochromeFilter.
 */
class MonochromeAdjuster extends Adjuster {
   MonochromeAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageMonochromeFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter)super.getFilter()).setIntensity(super.range(progress, 0.0F, 1.0F));
   }
}
