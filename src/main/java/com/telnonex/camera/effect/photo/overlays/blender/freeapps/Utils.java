/*
 * Declares a final utility class with no members, so nothing can subclass it.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

public final class Utils {
}
