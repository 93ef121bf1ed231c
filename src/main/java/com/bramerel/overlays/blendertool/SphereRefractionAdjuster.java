package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1, passed to setRadius of the GPUImageSphereRefractionFilter.
 */
class SphereRefractionAdjuster extends Adjuster {
   SphereRefractionAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageSphereRefractionFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageSphereRefractionFilter)super.getFilter()).setRadius(super.range(progress, 0.0F, 1.0F));
   }
}
