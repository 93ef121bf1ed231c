/*
 * Album row click handler that marks the tapped album selected and loads its photos into the grid.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;
import android.widget.AdapterView;

/**
 * Album ListView OnItemClickListener
 */
class AlbumClickListener implements AdapterView.OnItemClickListener {

    final GalleryPicker gallery;

    AlbumClickListener(GalleryPicker gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (gallery.albumsLoaded) {
            gallery.selectAlbum(position);
            gallery.loadPhotos(((AlbumItem) gallery.albums.get(position)).bucketId);
            // Turns off cover loading, so the album rows redrawn after the selection keep their
            // current images.
            gallery.loadImages = false;

        }
    }
}
