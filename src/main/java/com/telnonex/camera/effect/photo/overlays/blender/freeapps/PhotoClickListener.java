/*
 * Forwards the file path of the tapped grid cell to the picker's PhotoSelectionListener.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;
import android.widget.AdapterView;

/**
 * GridView's OnItemClickListener.
 */
class PhotoClickListener implements AdapterView.OnItemClickListener {

    final GalleryPicker gallery;

    PhotoClickListener(GalleryPicker gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
       // The position indexes gallery.photoPaths, which matches the grid because PhotoAdapter
       // counts the same list.
       gallery.listener.onPhotoSelected((String) gallery.photoPaths.get(position));
    }

}
