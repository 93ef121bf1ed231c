package com.bramerel.overlays.blendertool;

/**
 * Both calls get the same value from 0 to 1; setShadows is called before setHighlights.
 */
class HighlightShadowAdjuster extends Adjuster {
   HighlightShadowAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   /**
    * The filter must be a GPUImageHighlightShadowFilter; any other type throws ClassCastException
    * before either value is set.
    */
   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter)super.getFilter()).setShadows(super.range(progress, 0.0F, 1.0F));
      ((jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter)super.getFilter()).setHighlights(super.range(progress, 0.0F, 1.0F));
   }
}
