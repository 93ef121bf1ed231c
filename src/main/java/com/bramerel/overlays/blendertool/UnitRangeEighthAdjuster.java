package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for a cu filter.
 */
class UnitRangeEighthAdjuster extends Adjuster {
   UnitRangeEighthAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a cu; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.cu)super.getFilter()).a(super.range(progress, 0.0F, 1.0F));
   }
}
