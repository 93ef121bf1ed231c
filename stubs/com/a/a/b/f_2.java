/*
 * Stand-in for the image loader library (not the real one): the display options builder.
 * Only the members this project calls are here.
 */
package com.a.a.b;

public class f_2 {
    private int loadingImage;
    private int emptyUriImage;
    private int failImage;
    private boolean cacheInMemory;

    /** Image shown while loading. */
    public f_2 a(int drawable) {
        loadingImage = drawable;
        return this;
    }

    /** Image shown while loading (the second name the code uses). */
    public f_2 b(int drawable) {
        loadingImage = drawable;
        return this;
    }

    /** Image shown for an empty or missing uri. */
    public f_2 c(int drawable) {
        emptyUriImage = drawable;
        return this;
    }

    /** Image shown when decoding fails. */
    public f_2 d(int drawable) {
        failImage = drawable;
        return this;
    }

    /** Keep decoded images in memory. */
    public f_2 a(boolean cache) {
        cacheInMemory = cache;
        return this;
    }

    public d_2 a() {
        return new d_2(loadingImage, emptyUriImage, failImage, cacheInMemory);
    }
}
