/*
 * Stores each checkbox's checked state in PhotoAdapter.checkedStates.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.widget.CompoundButton;

class PhotoCheckListener implements CompoundButton.OnCheckedChangeListener {

    final PhotoAdapter adapter;

    PhotoCheckListener(final PhotoAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The button's tag must be an Integer key; a null tag or a tag of another type makes the
        // cast or unboxing fail.
        adapter.checkedStates.put((Integer) buttonView.getTag(), isChecked);
       
    }
}
