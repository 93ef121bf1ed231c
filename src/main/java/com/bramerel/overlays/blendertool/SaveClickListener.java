/*
 * Opens the save-confirmation dialog. A click locks the sticker view, caches the edited bitmap in
 * AppConfig, builds a transparent, title-less dialog from the savingalert layout with a banner ad,
 * and wires its yes and no buttons to ConfirmSaveListener and CancelSaveListener, which reach the
 * editor through this object's editor field.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class SaveClickListener implements View.OnClickListener {

    final PhotoEditor editor;

    SaveClickListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        editor.stickerView.setLocked(true);
        AppConfig.cachedBitmap = editor.getEditedBitmap();

        final Dialog dialog = new Dialog(editor);
        // Hide the title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.savingalert);
        try{
            // Any earlier saving ad view is destroyed before the field is pointed at the one in
            // this new dialog, so one is held at a time.
            if (editor.savingAdView != null) editor.savingAdView.destroy();
            editor.savingAdView = (AdView)dialog.findViewById(R.id.adViewSaving);
            // Without a network the ad is not requested and its height is set to 0 so it takes no
            // space; any exception in this block is swallowed and the dialog is still shown.
            if(AppConfig.isNetworkAvailable(editor.getApplicationContext())){
                editor.savingAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            }else{
                android.view.ViewGroup.LayoutParams params=editor.savingAdView.getLayoutParams();
                params.height=0;
            }
        }catch (Exception e){}
        // make dialog itself transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog leave it open, so the user must pick one of its buttons.
        dialog.setCanceledOnTouchOutside(false);

        Button dialogYesButton = (Button) dialog.findViewById(R.id.imageviewYes);
        Button dialogNoButton = (Button) dialog.findViewById(R.id.imageviewNo);

        // if no button is clicked, close the dialog box
        dialogYesButton.setOnClickListener(new ConfirmSaveListener(this, dialog));
        dialogNoButton.setOnClickListener(new CancelSaveListener(this, dialog));

        dialog.show();
    }
}
