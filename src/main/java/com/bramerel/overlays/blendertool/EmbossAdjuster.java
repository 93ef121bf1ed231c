package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 4, passed to setIntensity of the GPUImageEmbossFilter.
 */
class EmbossAdjuster extends Adjuster {
   EmbossAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageEmbossFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter)super.getFilter()).setIntensity(super.range(progress, 0.0F, 4.0F));
   }
}
