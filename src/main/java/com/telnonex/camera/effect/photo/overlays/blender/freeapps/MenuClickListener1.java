/*
 * Forwards a click to MenuActivity.onMenuOne(), keeping no state besides the activity reference.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;

class MenuClickListener1 implements View.OnClickListener {
    final MenuActivity menu;

    MenuClickListener1(MenuActivity m) {
        menu = m;
    }

    @Override
    public void onClick(View v) {
        menu.onMenuOne();
    }
}
