/*
 * Builds a photo picker inside a given layout. It reads image albums from the media store and
 * shows them in a list, and it shows the photos of the selected album in a grid. The constructor
 * queries the albums, sorts them by name, then picks and loads a default album. The album
 * listeners call back into selectAlbum and loadPhotos and share the loadImages flag with
 * AlbumAdapter, and a tap on a photo hands its file path to the PhotoSelectionListener.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Album list and photo grid backed by the media store.
 */
public class GalleryPicker {

    private LinearLayout container;

    /**
     * Receives the path of the tapped photo from PhotoClickListener.
     */
    PhotoSelectionListener listener;

    ListView albumList;
    private GridView photoGrid;
    private TextView emptyText;

    private AlbumAdapter albumAdapter;
    /**
     * Unchecked list of AlbumItem, one per album, shared by reference with AlbumAdapter.
     */
    ArrayList albums;
    /**
     * Paths of the current album's photos; loadPhotos replaces this list, and PhotoAdapter and
     * PhotoClickListener read it through this field.
     */
    ArrayList photoPaths;
    private PhotoAdapter photoAdapter;

    private ArrayList pending = new ArrayList();

    /**
     * Whether the album adapter loads the album cover images.
     */
    boolean loadImages = true;

    /**
     * Set once the album list has been read from the media store.
     */
    boolean albumsLoaded;

    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;

    public GalleryPicker(Context context, LinearLayout layout, PhotoSelectionListener photoSelectionListener) {
        // The layout must be set before loadAlbums runs, because the query goes through its
        // context.
        container = layout;
        listener = photoSelectionListener;
        loadAlbums();
        imageLoader =ImageLoader.getInstance();
        DisplayImageOptions.Builder mDisplayOptionsBuilder = new DisplayImageOptions.Builder();
        mDisplayOptionsBuilder.showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        mDisplayOptionsBuilder.cacheInMemory(true);
        displayOptions = mDisplayOptionsBuilder.build();

        albumAdapter = new AlbumAdapter(this, container.getContext(), albums);

        albumList = (ListView) container.findViewById(R.id.listview_gallery);

        photoGrid = (GridView) container.findViewById(R.id.gv_gallery);
        emptyText = (TextView) container.findViewById(R.id.textviewGallery);

        albumList.setAdapter(albumAdapter);
        
        albumList.setOnScrollListener(new GalleryScrollListener(this));
        
        albumList.setOnItemClickListener(new AlbumClickListener(this));
        
        photoGrid.setOnItemClickListener(new PhotoClickListener(this));
       
        if (albums.size() > 0) {
            // Sorting after the adapter exists still reorders what it shows, because both hold the
            // same list.
            Collections.sort(albums, new AlbumNameComparator(this));
        }
        // Runs after the sort, so the chosen index refers to the sorted order.
        selectDefaultAlbum();

    }

    /**
     * Fetches album names and cover photo paths.
     */
    private void loadAlbums() {
    	 // Set before the query runs. AlbumClickListener ignores clicks until it is true.
    	 albumsLoaded = true;
         albums = new ArrayList();
    	String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID
        };

    	 // Queries all images on external storage, sorted newest first by date taken.
    	 Cursor cur = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                 projection, null, null, MediaStore.Images.ImageColumns.DATE_TAKEN
                         + " DESC");
    
        // Album names seen so far; albums are grouped by display name here, not by bucket id.
        HashSet albumPaths = new HashSet();

        for (int i = 0; i < cur.getCount(); i++) {
            AlbumItem item = new AlbumItem(this);
            cur.moveToPosition(i);
            int pathColumn = cur.getColumnIndex(MediaStore.Images.Media.DATA);
            int nameColumn = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            String name= cur.getString(nameColumn);
            item.setTitle(name);
            item.setPath(cur.getString(pathColumn));
            item.bucketId = cur.getString(bucketIdColumn);
            // Only the first (newest) image of each album is kept as its cover.
            if(albumPaths.add(name)) {
                albums.add(item);

            }
        }
        cur.close();
    }

    void selectAlbum(final int index) {
        // An empty or missing album list leaves everything unchanged; otherwise index must be in
        // range, or get throws.
        if (albums == null || albums.size() <= 0) {
            return;
        }
        for (int j = 0; j < albums.size(); j++) {
            ((AlbumItem) albums.get(j)).setSelected(false);
        }

        ((AlbumItem) albums.get(index)).setSelected(true);
        if (albumAdapter != null && albumList != null) {
            albumAdapter.notifyDataSetChanged();
            // Posting defers the scroll until the list has handled the data change.
            albumList.post(new AlbumScrollRunnable(this, index));
        }
    }
    void loadPhotos(final String id) {        
    	String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
        };

    	 // Queries only the images in the given bucket, newest first.
    	 Cursor cur = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                 projection, MediaStore.Images.ImageColumns.BUCKET_ID+"=?", new String[]{
    			 id
    	         }, MediaStore.Images.ImageColumns.DATE_TAKEN
                         + " DESC");
    	int pathColumn = cur.getColumnIndex(MediaStore.Images.Media.DATA);
        // Each call starts a new list, so the previous album's photos are dropped.
        photoPaths = new ArrayList();
    	for (int i = 0; i < cur.getCount(); i++) {
            cur.moveToPosition(i);
           
            addPhotoPath(cur, pathColumn);
        }
        cur.close();
        emptyText.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
        photoAdapter = new PhotoAdapter(this,container.getContext(), photoPaths);
        photoGrid.setAdapter(photoAdapter);
        // With no usable photos, the grid becomes INVISIBLE, keeping its space, and the empty
        // message shows instead.
        if (photoPaths != null && photoPaths.size() > 0) {
            
           
        } else {
            emptyText.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.INVISIBLE);
        }
    	
    }
    
    private void addPhotoPath(Cursor cursor, int pathColumn) {
        // File.length() is 0 for a missing or empty file, so such rows are skipped; for example, 3
        // rows with one missing file give 2 paths.
        if (new File(cursor.getString(pathColumn)).length() != 0) {
        	photoPaths.add(cursor.getString(pathColumn));
        }
    }
    
    private int countPhotos(String id) {        
    	String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
        };

    	 Cursor cur = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                 projection, MediaStore.Images.ImageColumns.BUCKET_ID+"=?", new String[]{
    			 id
    	         }, MediaStore.Images.ImageColumns.DATE_TAKEN
                         + " DESC");
    	 // Returns -1 when the query yields no cursor, which never beats a positive count in
    	 // selectDefaultAlbum.
    	 if(cur!=null){
    		 int count = cur.getCount();
    		 cur.close();
    		 return count;
    	 }
    	
    	return -1;	
    }
    
    private void selectDefaultAlbum() {
        // Default selection is the camera album, otherwise the one with the highest photo count.
        int albumIndex = -1;
        if (albums != null) {
            int sizePrev = 0;
            for (int i = 0; i < albums.size(); i++) {
                if (((AlbumItem) albums.get(i)).getTitle().equalsIgnoreCase("camera")) {
                    albumIndex = i;
                    break;
                }
                // Example: with counts 5, 12 and 3 and no camera album, index 1 is picked; a
                // camera album found later replaces the choice and ends the loop.
                if (countPhotos(((AlbumItem) albums.get(i)).bucketId) > sizePrev) {
                    sizePrev = countPhotos(((AlbumItem) albums.get(i)).bucketId);
                    albumIndex = i;
                }
            }
        }

        // The index stays -1 when there are no albums or every count is 0 or less, and then
        // nothing is selected or loaded.
        if (albumIndex != -1 && albumList != null) {
            selectAlbum(albumIndex);
            loadPhotos(((AlbumItem) albums.get(albumIndex)).bucketId);
            // Scrolls again to the same index after loadPhotos; selectAlbum has already posted one
            // scroll.
            albumList.post(new DefaultAlbumScrollRunnable(this, albumIndex));
        }
    }
}
