package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * Receives the path of the photo picked in the gallery grid.
 */
public interface PhotoSelectionListener {
    /**
     * Receives a file path taken from photoPaths, not a URI.
     */
    void onPhotoSelected(String imagePath);
}
