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
        // The seek and background panels are closed before the picker opens.
        MainActivityold.seekLayout.setVisibility(View.GONE);
        MainActivityold.sideBlurReady = true;
        MainActivityold.backsLayout.setVisibility(View.GONE);
        MainActivityold.imageReady = true;
        // Remove temporary images left from an earlier pick.
        try {
            File apMlre = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.scaledFileName).getPath());
            // If the plain delete leaves the file in place, the canonical path is tried, then an
            // app-private file of the same name.
            apMlre.delete();
            if (apMlre.exists()) {
                apMlre.getCanonicalFile().delete();
                if (apMlre.exists()) {
                    activity.getApplicationContext().deleteFile(apMlre.getName());
                }
            }

            // The gallery is refreshed even when no file existed at this path.
            activity.refreshGallery(apMlre);

            File atApms = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.captureFileName).getPath());
            atApms.delete();
            if (atApms.exists()) {
                atApms.getCanonicalFile().delete();
                if (atApms.exists()) {
                    activity.getApplicationContext().deleteFile(atApms.getName());
                }
            }

            activity.refreshGallery(atApms);

            File getSUrl = new File(Uri.parse(AppConfig.sharedImageUri).getPath());
            getSUrl.delete();
            if (getSUrl.exists()) {
                getSUrl.getCanonicalFile().delete();
                if (getSUrl.exists()) {
                    activity.getApplicationContext().deleteFile(getSUrl.getName());
                }
            }

            activity.refreshGallery(getSUrl);

        } catch (IOException e) {
            // An IOException from getCanonicalFile stops the cleanup early, but the picker still
            // opens.
            e.printStackTrace();
        }

        // Request code 1 separates this pick from the base picker (3) and the camera (4).
        activity.startActivityForResult(new Intent(activity, GalleryPickerActivity.class), 1);
    }
}
