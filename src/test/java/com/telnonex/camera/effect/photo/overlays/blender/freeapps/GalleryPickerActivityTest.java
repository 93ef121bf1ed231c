/*
 * Checks the photo picker that an editor opens to get an image. Photos are written into two album
 * folders under Pictures, and a media-store provider that records its cursors is registered. The
 * picker is started from the exact intent PhotoTextActivity requests when it starts. The test taps
 * an album, waits for the asynchronous thumbnail, picks the photo and reads the result. It then
 * checks that every cursor handed out was closed. A second picker launched with no request shows
 * that back cancels.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import java.util.List;

import com.telvivo.mixer.PhotoTextActivity;

import host.mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerActivityTest {

    /**
     * Starting file time. Each photo is stamped 1000 ms later than the one before, so photos have
     * distinct modification times in the order they were created.
     */
    private static long time = 1500000000000L;

    /** The media store, keeping each cursor it hands out. */
    public static class KeepingCursors extends MediaStoreProvider {
        /**
         * This list is static and shared by every query. The test clears it after registering the
         * provider and before the picker reads anything.
         */
        static final List<Cursor> given = new ArrayList<Cursor>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The parent answers the query. The override only records the cursor and returns the
            // same object, so the picker sees unchanged results.
            Cursor cursor = super.query(uri, projection, selection, args, order);
            given.add(cursor);
            return cursor;
        }
    }

    private static String photo(String album, String name, int color) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/" + album);
        dir.mkdirs();
        File file = new File(dir, name);
        // The image is 40×30 and all one colour, so any pixel identifies the photo.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Pre-increment: the first photo gets time plus 1000, the next plus 2000, and so on.
        file.setLastModified(time += 1000);
        return file.getPath();
    }

    /** The image loader decodes on its own threads and then sets the image on the main looper. */
    private static void awaitPixel(ImageView view, int color) throws InterruptedException {
        // Polls for up to 5 seconds, sleeping 20 ms per round and running main-looper work each
        // time, until pixel (0, 0) of the shown bitmap has the colour. On timeout it returns
        // without failing, and the caller's assert then fails.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == color) {
                return;
            }
        }
    }

    @Test
    public void picksPhotoOfChosenAlbumAndBackCancels() throws Exception {
        photo("Trips", "beach.png", Color.RED);
        photo("Trips", "hill.png", Color.GREEN);
        String pet = photo("Pets", "cat.png", Color.BLUE);
        Robolectric.setupContentProvider(KeepingCursors.class, MediaStore.AUTHORITY);
        KeepingCursors.given.clear();

        // Opened by an editor: name behind photo asks for a photo as it starts.
        PhotoTextActivity editor = Robolectric.buildActivity(PhotoTextActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is built from the intent the editor passed to startActivityForResult, so it
        // runs as a result request.
        GalleryPickerActivity picker = Robolectric.buildActivity(GalleryPickerActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        ListView albums = picker.findViewById(R.id.listview_gallery);
        GridView photos = picker.findViewById(R.id.gv_gallery);
        shadowOf(Looper.getMainLooper()).idle();
        // There are two albums: Pets in the first row and Trips in the second. The grid already
        // holds two cells before any album is chosen.
        assertEquals(2, albums.getChildCount());
        assertEquals("Pets", ((TextView) albums.getChildAt(0).findViewById(R.id.textviewAlbum)).getText().toString());
        assertEquals("Trips", ((TextView) albums.getChildAt(1).findViewById(R.id.textviewAlbum)).getText().toString());
        assertEquals(2, photos.getChildCount());

        // Tapping Pets narrows the grid to its single photo, cat.png, whose blue thumbnail arrives
        // asynchronously.
        albums.performItemClick(albums.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, photos.getChildCount());
        ImageView cell = photos.getChildAt(0).findViewById(R.id.imgrowsticker);
        awaitPixel(cell, Color.BLUE);
        assertEquals(Color.BLUE, ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0));

        photos.performItemClick(photos.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        // Picking a photo finishes the picker with RESULT_OK and puts the file's path in the
        // "path" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(pet, shadowOf(picker).getResultIntent().getStringExtra("path"));
        // Albums, counts and both photo lists were read, and every cursor is closed.
        assertTrue(KeepingCursors.given.size() >= 4);
        // Any cursor left open fails the test here, including those from the album and count
        // queries.
        for (Cursor cursor : KeepingCursors.given) {
            assertTrue(cursor.isClosed());
        }

        // This picker is launched with no result request. Back still finishes it and sets
        // RESULT_CANCELED.
        GalleryPickerActivity second = Robolectric.buildActivity(GalleryPickerActivity.class).setup().get();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
    }
}
