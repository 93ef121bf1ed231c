package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * One album entry: display name, bucket id used for photo queries, and the newest image's path as
 * cover.
 */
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

    public void setTitle(String s) { this.title = s; }

    public void setSelected(boolean b) { this.selected = b; }

    public void setPath(String p) {this.path = p;}

    public boolean isSelected() { return selected; }
}
