package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 360 degrees for an ay filter.
 */
class HueAngleAdjuster extends Adjuster {
   HueAngleAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be an ay; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.ay)super.getFilter()).a(super.range(progress, 0.0F, 360.0F));
   }
}
