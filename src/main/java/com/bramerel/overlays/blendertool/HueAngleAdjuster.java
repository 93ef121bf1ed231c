package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 360 degrees for a GPUImageHueFilter.
 */
class HueAngleAdjuster extends Adjuster {
   HueAngleAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageHueFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageHueFilter)super.getFilter()).setHue(super.range(progress, 0.0F, 360.0F));
   }
}
