package com.bramerel.overlays.blendertool;

/**
 * Both calls get the same value from 0 to 1; b is set before a.
 */
class PairUnitAdjuster extends Adjuster {
   PairUnitAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be an aw; any other type throws ClassCastException before either value is
    * set.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.aw)super.getFilter()).b(super.range(progress, 0.0F, 1.0F));
      ((jp.co.cyberagent.android.gpuimage.aw)super.getFilter()).a(super.range(progress, 0.0F, 1.0F));
   }
}
