package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 5 for a GPUImage3x3TextureSamplingFilter.
 */
class TextureSamplingAdjuster extends Adjuster {
   TextureSamplingAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImage3x3TextureSamplingFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter)super.getFilter()).setLineSize(super.range(progress, 0.0F, 5.0F));
   }
}
