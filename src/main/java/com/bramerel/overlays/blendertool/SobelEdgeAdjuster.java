package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 5 for a GPUImageSobelEdgeDetection.
 */
class SobelEdgeAdjuster extends Adjuster {
   SobelEdgeAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageSobelEdgeDetection; any other type throws ClassCastException.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection)super.getFilter()).setLineSize(super.range(progress, 0.0F, 5.0F));
   }
}
