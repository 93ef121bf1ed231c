package com.telvivo.image;

/**
 * Told the path of a picture once it has been written.
 */
public interface OnSaveCompleteListener {
    void onSaveComplete(String savepath);
}
