package com.bramerel.overlays.blendertool;

import jp.co.cyberagent.android.gpuimage.*;

/**
 * Drives the one value of a filter that the intensity slider moves, through the Adjuster made for
 * the filter's class. Filters with no Adjuster cannot be adjusted.
 */
public class FilterAdjuster {
    final GPUImageFilter filter;
    private final Adjuster adjuster;

    public FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
        // ad (emboss) extends h, so it is tested first.
        if (filter instanceof ad) adjuster = new FourRangeAdjuster(this);
        else if (filter instanceof h) adjuster = new FiveRangeAdjuster(this);
        else if (filter instanceof v) adjuster = new TwoRangeFourthAdjuster(this);
        else if (filter instanceof w) adjuster = new ContrastPairAdjuster(this);
        else if (filter instanceof ab) adjuster = new UnitRangeAdjuster(this);
        else if (filter instanceof af) adjuster = new TenRangeAdjuster(this);
        else if (filter instanceof ap) adjuster = new ThreeRangeAdjuster(this);
        else if (filter instanceof aq) adjuster = new UnitRangeSecondAdjuster(this);
        else if (filter instanceof as) adjuster = new UnitRangeThirdAdjuster(this);
        else if (filter instanceof av) adjuster = new PairSymmetricAdjuster(this);
        else if (filter instanceof aw) adjuster = new PairUnitAdjuster(this);
        else if (filter instanceof ay) adjuster = new HueAngleAdjuster(this);
        else if (filter instanceof bb) adjuster = new ShiftedUnitAdjuster(this);
        else if (filter instanceof bh) adjuster = new UnitRangeFourthAdjuster(this);
        else if (filter instanceof bl) adjuster = new UnitRangeFifthAdjuster(this);
        else if (filter instanceof bn) adjuster = new HundredRangeAdjuster(this);
        else if (filter instanceof bo) adjuster = new IntegerFiftyAdjuster(this);
        else if (filter instanceof bq) adjuster = new UnitRangeSixthAdjuster(this);
        else if (filter instanceof bx) adjuster = new TwoRangeAdjuster(this);
        else if (filter instanceof bz) adjuster = new TwoRangeSecondAdjuster(this);
        else if (filter instanceof ca) adjuster = new SymmetricFourAdjuster(this);
        else if (filter instanceof cd) adjuster = new FiveRangeSecondAdjuster(this);
        else if (filter instanceof cg) adjuster = new UnitRangeSeventhAdjuster(this);
        else if (filter instanceof ci) adjuster = new TwoRangeThirdAdjuster(this);
        else if (filter instanceof cu) adjuster = new UnitRangeEighthAdjuster(this);
        else if (filter instanceof cw) adjuster = new ColorTemperatureAdjuster(this);
        else adjuster = null;
    }

    public boolean canAdjust() {
        return adjuster != null;
    }

    /** Progress 0..100; nothing happens for a filter that cannot be adjusted. */
    public void adjust(int progress) {
        if (adjuster != null) {
            adjuster.applyProgress(progress);
        }
    }
}
