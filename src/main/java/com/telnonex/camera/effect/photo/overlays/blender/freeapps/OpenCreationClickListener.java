/*
 * Opens the tapped gallery entry in ImageDetailActivity, passing its path both through the static
 * imagePath field and the imgPath extra, then runs the gallery's interstitial step.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenCreationClickListener implements AdapterView.OnItemClickListener {

    final GalleryActivity gallery;

    OpenCreationClickListener(GalleryActivity g) {
        gallery = g;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {

        Intent i = new Intent(gallery, ImageDetailActivity.class);
        // ConfirmDeleteClickListener deletes whatever file this static field names.
        ImageDetailActivity.imagePath = ((GalleryItem) gallery.items.get(position)).getPath();
        i.putExtra("imgPath", ((GalleryItem) gallery.items.get(position)).getPath());
        gallery.startActivity(i);
        gallery.showInterstitialOrLoad();
    }
}
