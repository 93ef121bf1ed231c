package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 5 for an h filter.
 */
class FiveRangeAdjuster extends Adjuster {
   FiveRangeAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be an h; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.h)super.getFilter()).a(super.range(progress, 0.0F, 5.0F));
   }
}
