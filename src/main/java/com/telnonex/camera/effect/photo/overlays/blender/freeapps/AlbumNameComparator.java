/*
 * Orders AlbumItem objects by title without regard to case, for sorting the picker's album list.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import java.util.Comparator;

/**
 * Comparator used to order albums inside the adapter
 */
class AlbumNameComparator implements Comparator {

    final GalleryPicker gallery;

    AlbumNameComparator(final GalleryPicker gallery) {

        this.gallery = gallery;
    }

    public int compareItems(AlbumItem item1, AlbumItem item2) {
        String t1 = item1.getTitle();
        String t2 = item2.getTitle();
        // For example, "beach" sorts before "Camera"; a null title on either item throws.
        return t1.compareToIgnoreCase(t2);
    }

    public int compare(Object o1, Object o2) {
        return compareItems((AlbumItem) o1, (AlbumItem) o2);
    }
}
