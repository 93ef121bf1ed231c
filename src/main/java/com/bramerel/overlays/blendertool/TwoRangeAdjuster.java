package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 2 for a bx filter.
 */
class TwoRangeAdjuster extends Adjuster {
   TwoRangeAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a bx; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.bx)super.getFilter()).a(super.range(progress, 0.0F, 2.0F));
   }
}
