/*
 * Closes the side-blur and backgrounds panels, deletes the three temporary image files, then opens
 * GalleryPickerActivity with request code 1. Each file is tried by path, by canonical path and by
 * app-private name, with refreshGallery after each.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;

import java.io.File;
import java.io.IOException;

class ClearFilesOpenLayerPickerClick implements View.OnClickListener {

    final MainActivityold activity;

    ClearFilesOpenLayerPickerClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each hidden panel has its flag set true; ShowOverlayToggleClick and
        // ToggleBackgroundsClick read a true flag as "closed, open on next tap".
        MainActivityold.seekLayout.setVisibility(View.GONE);
        MainActivityold.sideBlurReady = true;
        MainActivityold.backsLayout.setVisibility(View.GONE);
        MainActivityold.imageReady = true;
        // Remove temporary images left from an earlier pick.
        try {
            // The File is rebuilt from the URI's path; sharedImageUri below is parsed whole, not
            // joined to the storage root.
            File scaledFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.scaledFileName).getPath());
            scaledFile.delete();
            if (scaledFile.exists()) {
                scaledFile.getCanonicalFile().delete();
                if (scaledFile.exists()) {
                    // deleteFile takes only the name and acts on the app's private files
                    // directory.
                    activity.getApplicationContext().deleteFile(scaledFile.getName());
                }
            }

            activity.refreshGallery(scaledFile);

            File captureFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.captureFileName).getPath());
            captureFile.delete();
            if (captureFile.exists()) {
                captureFile.getCanonicalFile().delete();
                if (captureFile.exists()) {
                    activity.getApplicationContext().deleteFile(captureFile.getName());
                }
            }

            activity.refreshGallery(captureFile);

            File sharedImageFile = new File(Uri.parse(AppConfig.sharedImageUri).getPath());
            sharedImageFile.delete();
            if (sharedImageFile.exists()) {
                sharedImageFile.getCanonicalFile().delete();
                if (sharedImageFile.exists()) {
                    activity.getApplicationContext().deleteFile(sharedImageFile.getName());
                }
            }

            activity.refreshGallery(sharedImageFile);

        } catch (IOException e) {
            // An IOException stops the remaining deletions, but the panels are already closed and
            // the picker still opens.
            e.printStackTrace();
        }

        // Request code 1 separates this pick from the base picker (3) and the camera (4).
        activity.startActivityForResult(new Intent(activity, GalleryPickerActivity.class), 1);
    }
}
