package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerActivityTest {

    private static final List<String> COLUMNS = Arrays.asList(MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID);

    /** Stands for the media store: answers the picker's queries from the photos the test wrote. */
    public static class MediaStoreProvider extends ContentProvider {
        static final ArrayList<Object[]> rows = new ArrayList<Object[]>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                if (selection == null || row[3].equals(args[0])) {
                    Object[] out = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        out[i] = row[COLUMNS.indexOf(projection[i])];
                    }
                    cursor.addRow(out);
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static String photo(String album, String name, int color) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/" + album);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaStoreProvider.rows.add(new Object[]{file.getPath(), MediaStoreProvider.rows.size() + 1, album, "id-" + album});
        return file.getPath();
    }

    @Test
    public void picksPhotoOfChosenAlbumAndBackCancels() throws Exception {
        MediaStoreProvider.rows.clear();
        photo("Trips", "beach.png", Color.RED);
        photo("Trips", "hill.png", Color.GREEN);
        String pet = photo("Pets", "cat.png", Color.BLUE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);

        GalleryPickerActivity picker = Robolectric.buildActivity(GalleryPickerActivity.class).setup().get();
        ListView albums = picker.findViewById(R.id.listview_gallery);
        GridView photos = picker.findViewById(R.id.gv_gallery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, albums.getChildCount());
        assertEquals("Pets", ((TextView) albums.getChildAt(0).findViewById(R.id.textviewAlbum)).getText().toString());
        assertEquals("Trips", ((TextView) albums.getChildAt(1).findViewById(R.id.textviewAlbum)).getText().toString());
        assertEquals(2, photos.getChildCount());

        albums.performItemClick(albums.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, photos.getChildCount());
        ImageView cell = photos.getChildAt(0).findViewById(R.id.imgrowsticker);
        assertEquals(Color.BLUE, ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0));

        photos.performItemClick(photos.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(pet, shadowOf(picker).getResultIntent().getStringExtra("path"));

        GalleryPickerActivity second = Robolectric.buildActivity(GalleryPickerActivity.class).setup().get();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
    }
}
