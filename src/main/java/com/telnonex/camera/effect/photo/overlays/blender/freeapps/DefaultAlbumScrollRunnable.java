package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * Runnable needed to scroll the album list to the position of the default album.
 */
class DefaultAlbumScrollRunnable implements Runnable {

    private final int position;

    final GalleryPicker gallery;

    DefaultAlbumScrollRunnable(final GalleryPicker gallery, int position) {

        this.gallery = gallery;
        this.position = position;
    }

    /**
     * The same scroll as AlbumScrollRunnable. selectDefaultAlbum posts it after selectAlbum has
     * already posted one.
     */
    @Override
    public void run() {
        gallery.albumList.smoothScrollToPosition(position);
    }
}
