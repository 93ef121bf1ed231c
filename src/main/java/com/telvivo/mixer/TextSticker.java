package com.telvivo.mixer;

/**
 * A layer that holds text. The sticker listeners select it when it is touched; the editors add
 * their text as pictures (DrawableLayer), so nothing in the app makes one.
 */
public abstract class TextSticker extends TransformableLayer {
}
