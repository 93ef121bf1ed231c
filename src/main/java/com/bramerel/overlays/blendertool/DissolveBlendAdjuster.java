package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1 for a GPUImageDissolveBlendFilter.
 */
class DissolveBlendAdjuster extends Adjuster {
   DissolveBlendAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageDissolveBlendFilter; any other filter type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter)super.getFilter()).setMix(super.range(progress, 0.0F, 1.0F));
   }
}
