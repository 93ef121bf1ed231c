package com.bramerel.overlays.blendertool;

/**
 * Only the middle argument follows the progress; the first and last stay fixed at 0 and 1.
 */
class LevelsAdjuster extends Adjuster {
   LevelsAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageLevelsFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter)super.getFilter()).setMin(0.0F, super.range(progress, 0.0F, 1.0F), 1.0F);
   }
}
