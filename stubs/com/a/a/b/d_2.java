/*
 * Stand-in for the image loader library (not the real one): display options, made by f_2.
 * Only what this project uses is here.
 */
package com.a.a.b;

/** Placeholder drawables (0 = none) and whether decoded images are kept in memory. */
public final class d_2 {
    final int loadingImage;
    final int emptyUriImage;
    final int failImage;
    final boolean cacheInMemory;

    d_2(int loadingImage, int emptyUriImage, int failImage, boolean cacheInMemory) {
        this.loadingImage = loadingImage;
        this.emptyUriImage = emptyUriImage;
        this.failImage = failImage;
        this.cacheInMemory = cacheInMemory;
    }
}
