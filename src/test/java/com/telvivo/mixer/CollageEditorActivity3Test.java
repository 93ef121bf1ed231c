/*
 * Runs the photo-stickers editor. It shows the chosen photo, sends it to the effects screen and
 * takes the edited file back. It then adds two stickers, typed text and an image from
 * PhotoTextActivity, saves, and prompts before leaving. The effects round trip is checked both
 * ways: by the input path sent out and by the pixels of the file returned.
 */
package com.telvivo.mixer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.bramerel.collage.effectnew.PhotoEffectsActivityDSLR;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity3Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsPhotoTakesEffectsStickersTextAndNameThenSaves() throws Exception {
        String path = EditorTests.png(folder.getRoot(), "photo.png", Color.RED, Color.BLUE);
        CollageEditorActivity3 editor = EditorTests.open(CollageEditorActivity3.class, R.id.btn_photo_stickers, path);
        ImageView photo = editor.findViewById(R.id.imageView1);
        // The photo is shown as written: red at x 0 and blue at x 59 of the first row.
        assertEquals(Color.RED, EditorTests.pixel(photo, 0, 0));
        assertEquals(Color.BLUE, EditorTests.pixel(photo, 59, 0));

        editor.findViewById(R.id.imgeffectclick).performClick();
        String edited = EditorTests.png(folder.getRoot(), "edited.png", Color.GREEN, Color.GREEN);
        // Answers request 101 with an all-green file as savepath. The request itself must carry
        // the original path as inputpath.
        Intent asked = EditorTests.answer(editor, PhotoEffectsActivityDSLR.class, 101,
                new Intent().putExtra("savepath", edited));
        assertEquals(path, asked.getStringExtra("inputpath"));
        // The canvas now shows the returned file, not the original.
        assertEquals(Color.GREEN, EditorTests.pixel(photo, 0, 0));

        EditorTests.pickSticker(editor, R.id.imgstickeremoticon, StickerResources.EMOTICON_STICKERS[0]);
        EditorTests.pickSticker(editor, R.id.imgstickerhand, StickerResources.HAND_STICKERS[0]);
        EditorTests.writeText(editor, editor.stickerView);
        editor.findViewById(R.id.imgphototext).performClick();
        // The PhotoTextActivity answer is an empty intent. The shared foregroundBitmap set here is
        // what it adds.
        SharedBitmaps.foregroundBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        EditorTests.answer(editor, PhotoTextActivity.class, 500, new Intent());
        assertEquals(4, EditorTests.layers(editor.stickerView).size());

        Bitmap saved = EditorTests.save(editor);
        assertEquals(editor.stickerView.getWidth(), saved.getWidth());
        assertEquals(editor.stickerView.getHeight(), saved.getHeight());
        // At x 2, halfway down, the saved image shows the edited green photo.
        assertEquals(Color.GREEN, saved.getPixel(2, saved.getHeight() / 2));
        EditorTests.backAsksBeforeLeaving(editor);
    }
}
