package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1, passed to b of as.
 */
class UnitRangeThirdAdjuster extends Adjuster {
   UnitRangeThirdAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be an as; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.as)super.getFilter()).b(super.range(progress, 0.0F, 1.0F));
   }
}
