/*
 * Stand-in for the ad service library (not the real SDK): no request ever fills, nothing is shown
 * and no listener is called. Only the members this project calls are here.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean m) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
