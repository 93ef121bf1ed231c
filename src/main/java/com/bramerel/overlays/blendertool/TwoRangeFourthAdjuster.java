package com.bramerel.overlays.blendertool;

/**
 * Maps the seek progress onto 0 to 2 for a v (contrast) filter.
 */
class TwoRangeFourthAdjuster extends Adjuster {
   TwoRangeFourthAdjuster(FilterAdjuster filterAdjuster) {
      super(filterAdjuster);
   }

   @Override
   public void applyProgress(int progress) {
      ((jp.co.cyberagent.android.gpuimage.v)super.getFilter()).a(super.range(progress, 0.0F, 2.0F));
   }
}
