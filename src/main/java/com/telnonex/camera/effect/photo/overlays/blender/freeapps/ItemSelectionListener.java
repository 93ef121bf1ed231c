package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * Told of the user's choice in an editor's font, colour, sticker and frame lists.
 */
public interface ItemSelectionListener {
    /**
     * Receives the tag FontListAdapter set, which is the asset font name String.
     */
    void onFontSelected(Object fontName);

    void onColorSelected(int textColor);

    void onTextColorSelected(int textColor);

    void onTextBackgroundSelected(int backgroundColor);

    void onStickerSelected(int stickerId);
    
    void onFrameSelected(int frameId);
    
}
