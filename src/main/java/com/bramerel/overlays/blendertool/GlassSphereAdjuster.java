package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 1, passed to setRadius of the GPUImageGlassSphereFilter.
 */
class GlassSphereAdjuster extends Adjuster {
   GlassSphereAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageGlassSphereFilter; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageGlassSphereFilter)super.getFilter()).setRadius(super.range(progress, 0.0F, 1.0F));
   }
}
