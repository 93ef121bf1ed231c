package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for an aq filter.
 */
class UnitRangeSecondAdjuster extends Adjuster {
   UnitRangeSecondAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be an aq; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.aq)super.getFilter()).a(super.range(progress, 0.0F, 1.0F));
   }
}
