/*
 * Stand-in for the system media store, which belongs to the host (Android) and which the host
 * used here (Robolectric) does not have. Register it under MediaStore.AUTHORITY. It answers the
 * photo picker's image queries from the image files really on external storage, and the
 * "scan_file" call behind MediaStore.scanFile (which Android makes when an app that targets below
 * 30 hands a file:// output to the camera) with a content Uri that opens that very file.
 */
package host.mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] IMAGE_ENDINGS = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    /** Every file met so far: the _ID of a file is its place in this list plus one. */
    private final ArrayList<String> paths = new ArrayList<String>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Image rows with DATA, _ID, BUCKET_DISPLAY_NAME and BUCKET_ID; "bucket_id=?" narrows to one folder. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        ArrayList<File> files = new ArrayList<File>();
        walk(Environment.getExternalStorageDirectory(), files);
        if (order != null && order.startsWith(MediaStore.Images.ImageColumns.DATE_TAKEN)) {
            // Newest first.
            Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            String bucketId = bucketId(file.getParentFile());
            if (selection != null && !bucketId.equals(args[0])) {
                continue;
            }
            cursor.newRow()
                    .add(MediaStore.Images.Media.DATA, file.getPath())
                    .add(MediaStore.Images.Media._ID, idOf(file.getPath()))
                    .add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName())
                    .add(MediaStore.Images.Media.BUCKET_ID, bucketId);
        }
        return cursor;
    }

    /** "scan_file": the file named by arg gets a content Uri, given back under EXTRA_STREAM. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) {
            return null;
        }
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM,
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, idOf(arg)));
        return out;
    }

    /** Opens the file behind a Uri that scan_file or a query gave. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(paths.get((int) ContentUris.parseId(uri) - 1));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    private long idOf(String path) {
        if (!paths.contains(path)) {
            paths.add(path);
        }
        return paths.indexOf(path) + 1;
    }

    private static String bucketId(File folder) {
        return String.valueOf(folder.getPath().hashCode());
    }

    private static void walk(File folder, ArrayList<File> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, files);
            } else {
                String name = child.getName().toLowerCase(Locale.ROOT);
                for (String ending : IMAGE_ENDINGS) {
                    if (name.endsWith(ending)) {
                        files.add(child);
                    }
                }
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
