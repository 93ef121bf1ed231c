package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * Implementation of this interface communicate user interaction with the sticker view.
 */
public interface ItemSelectionListener {
    void onIndexSelected(int index);

    /**
     * Receives the tag FontAdapter set, which is the asset font name String.
     */
    void onFontSelected(Object fontName);

    void onColorSelected(int textColor);

    void onStickerSelected(int stickerId);
    
    void onFrameSelected(int frameId);
    
    void onOverlaySelected(int overlayId);
    
}
