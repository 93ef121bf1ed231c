package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * This is the data object for the gallery items
 */
public class GalleryItem {
    private String title;
    private String path;

    /**
     * Sets the title and path
     */
    public GalleryItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    /**
     * Returns the title of the image item
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the full path of the image
     *
     * @return the path
     */
    public String getPath() {
        return path;
    }
}
