package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 2 for a bz filter.
 */
class TwoRangeSecondAdjuster extends Adjuster {
   TwoRangeSecondAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a bz; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.bz)super.getFilter()).a(super.range(progress, 0.0F, 2.0F));
   }
}
