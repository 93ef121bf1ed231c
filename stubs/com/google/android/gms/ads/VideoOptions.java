/*
 * Stand-in for the ad service library (not the real SDK): no request ever fills, nothing is shown
 * and no listener is called. Only the members this project calls are here.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    final boolean startMuted;

    private VideoOptions(boolean muted) {
        startMuted = muted;
    }

    public static final class Builder {
        private boolean muted = true;

        public Builder setStartMuted(boolean m) {
            muted = m;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(muted);
        }
    }
}
