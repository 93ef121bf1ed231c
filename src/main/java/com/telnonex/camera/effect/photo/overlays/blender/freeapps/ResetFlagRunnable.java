/*
 * Sets the owner's clickLocked flag back to false when run, and does nothing else.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

class ResetFlagRunnable implements Runnable {
    final MenuActivity owner;

    ResetFlagRunnable(MenuActivity m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.clickLocked = false;
    }
}
