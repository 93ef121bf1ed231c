/*
 * Deferred task that smoothly scrolls the picker's album list to a stored position; it is posted
 * to the list after an album is selected.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

class AlbumScrollRunnable implements Runnable {

    private final int position;

    final GalleryPicker gallery;

    AlbumScrollRunnable(GalleryPicker gallery, int position) {

        this.gallery = gallery;
        this.position = position;
    }

    @Override
    public void run() {
        gallery.albumList.smoothScrollToPosition(position);
    }
};
