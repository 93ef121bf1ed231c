package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.widget.AbsListView;

/**
 * ListView's OnScrollListener. Any change of the scroll state re-enables loading of the album images.
 */
class GalleryScrollListener implements AbsListView.OnScrollListener {

    final GalleryPicker gallery;

    GalleryScrollListener(GalleryPicker gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state change, including the return to idle, re-enables cover loading after an album
        // click disabled it.
        gallery.loadImages = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
