package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 2, passed to b of ci.
 */
class TwoRangeThirdAdjuster extends Adjuster {
   TwoRangeThirdAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a ci; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.ci)super.getFilter()).b(super.range(progress, 0.0F, 2.0F));
   }
}
