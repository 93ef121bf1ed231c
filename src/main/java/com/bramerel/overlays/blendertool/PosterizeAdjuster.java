package com.bramerel.overlays.blendertool;

/**
 * Uses rangeInt, so the filter gets a whole number from 1 to 50.
 */
class PosterizeAdjuster extends Adjuster {
   PosterizeAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImagePosterizeFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter)super.getFilter()).setColorLevels(super.rangeInt(progress, 1, 50));
   }
}
