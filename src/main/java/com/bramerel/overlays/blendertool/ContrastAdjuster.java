package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 2 for a GPUImageContrastFilter.
 */
class ContrastAdjuster extends Adjuster {
   ContrastAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter)super.getFilter()).setContrast(super.range(progress, 0.0F, 2.0F));
   }
}
