/*
 * PointF with two helpers: normalize scales the point to unit length, and angleBetween returns, in
 * degrees, how far end is turned from start.
 */
package com.bramerel.overlays.blendertool;

import android.graphics.PointF;

public class Vector2D extends PointF {
    /**
     * A zero-length vector gives 0/0, so x and y become NaN.
     */
    public void normalize() {
        float h = (float) Math.sqrt((x * x) + (y * y));
        x /= h;
        y /= h;
    }

    /**
     * Normalizes both arguments in place, which changes the caller's vectors. Example: start (1,0)
     * and end (0,1) give 0 and π/2, so the result is 90. Results lie between -360 and 360.
     */
    public static float angleBetween(Vector2D start, Vector2D end) {
        start.normalize();
        end.normalize();
        double ang1 = Math.atan2(start.y, start.x);
        double ang2 = Math.atan2(end.y, end.x);
        return (float) ((ang2 - ang1) * (180 / Math.PI));
    }
}
