package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * Receives the path of the photo picked in the gallery grid.
 */
public interface FolderSelectionListener {
    /**
     * Receives a file path taken from photoPaths, not a URI.
     */
    void onFolderSelected(String imagePath);
}
