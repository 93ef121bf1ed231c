/*
 * One album entry read from the media store: its display name, the path of its cover image, its
 * bucket id for photo queries and a selection flag.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

public class AlbumItem {
    String title;
    private boolean selected;
    public String bucketId;
    String path;
    
	final GalleryPicker gallery;
	
	public AlbumItem(final GalleryPicker gallery) {
		this.gallery = gallery;
	}
    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public void setPath(String path) {this.path = path;}

    public boolean isSelected() { return selected; }
}
