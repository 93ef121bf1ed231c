package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for a GPUImageOpacityFilter.
 */
class OpacityAdjuster extends Adjuster {
   OpacityAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageOpacityFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter)super.getFilter()).setOpacity(super.range(progress, 0.0F, 1.0F));
   }
}
