package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1, passed to b of cg.
 */
class UnitRangeSeventhAdjuster extends Adjuster {
   UnitRangeSeventhAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a cg; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.cg)super.getFilter()).b(super.range(progress, 0.0F, 1.0F));
   }
}
