package com.bramerel.overlays.blendertool;

/**
 * Both calls get the same value from -0.3 to 0.3, so the two always stay equal.
 */
class HazeAdjuster extends Adjuster {
   HazeAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageHazeFilter; any other type throws ClassCastException on either
    * call.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter)super.getFilter()).setDistance(super.range(progress, -0.3F, 0.3F));
      ((jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter)super.getFilter()).setSlope(super.range(progress, -0.3F, 0.3F));
   }
}
