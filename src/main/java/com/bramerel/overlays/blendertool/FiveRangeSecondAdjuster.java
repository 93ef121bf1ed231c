package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 5 for a cd filter.
 */
class FiveRangeSecondAdjuster extends Adjuster {
   FiveRangeSecondAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a cd; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.cd)super.getFilter()).a(super.range(progress, 0.0F, 5.0F));
   }
}
