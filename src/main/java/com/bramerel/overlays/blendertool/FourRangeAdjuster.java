package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 4, passed to b of the ad filter.
 */
class FourRangeAdjuster extends Adjuster {
   FourRangeAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be an ad; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.ad)super.getFilter()).b(super.range(progress, 0.0F, 4.0F));
   }
}
