package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for a filter of type ab.
 */
class UnitRangeAdjuster extends Adjuster {
   UnitRangeAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be an ab; any other filter type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.ab)super.getFilter()).a(super.range(progress, 0.0F, 1.0F));
   }
}
