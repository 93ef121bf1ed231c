/*
 * Receives the colour picked in the AmbilWarna dialog opened by PickColorClick and makes it the
 * full-size canvas background in place of any base image; cancelling changes nothing.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final PickColorClick owner;

    ColorPickerCallback(PickColorClick owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        owner.activity.canvasLayout.setBackgroundColor(color);
        // Storing the colour in pendingRequest lets PickColorClick open the next dialog with it
        // preselected.
        owner.activity.pendingRequest = color;
        owner.activity.canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        owner.activity.imageView.setImageBitmap(null);
        // Picking a colour also closes the side-blur and backgrounds panels, setting their flags
        // true.
        MainActivityold.seekLayout.setVisibility(View.GONE);
        MainActivityold.sideBlurReady = true;
        MainActivityold.backsLayout.setVisibility(View.GONE);
        MainActivityold.imageReady = true;

    }
}
