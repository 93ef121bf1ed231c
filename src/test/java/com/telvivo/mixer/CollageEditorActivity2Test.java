/*
 * Runs the blur-background editor through its tools on a two-colour photo. It tests blur strength,
 * texture and plain-colour backgrounds, two stickers, typed text and an image returned by
 * PhotoTextActivity. It then saves and checks the prompt before leaving. Pixels are read from the
 * canvas view after each step, so each assert ties one control to a visible change. EditorTests
 * supplies the steps shared with the other editor test.
 */
package com.telvivo.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivity2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void blursPhotoTakesBackgroundsStickersTextAndNameThenSaves() throws Exception {
        String path = EditorTests.png(folder.getRoot(), "photo.png", Color.RED, Color.BLUE);
        CollageEditorActivity2 editor = EditorTests.open(CollageEditorActivity2.class, R.id.btn_blur_background, path);
        ImageView canvas = editor.findViewById(R.id.imageView1);
        // With blur on, the point at (30, 30) mixes red and blue from both halves of the photo.
        int edge = EditorTests.pixel(canvas, 30, 30);
        assertTrue(Color.red(edge) > 0 && Color.blue(edge) > 0);

        editor.findViewById(R.id.imgclickShape).performClick();
        assertTrue(editor.findViewById(R.id.includestyle).isShown());
        ((SeekBar) editor.findViewById(R.id.seekBar_blur)).setProgress(0);
        // At blur 0 the same point is plain blue, so the slider sets the blur strength.
        assertEquals(Color.BLUE, EditorTests.pixel(canvas, 30, 30));

        editor.findViewById(R.id.imgtextureclick).performClick();
        ((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.babytexure2);
        // The second texture cell draws babytexure2 behind the photo, checked at (5, 5) against
        // the decoded resource.
        assertEquals(texture.getPixel(5, 5), EditorTests.pixel(canvas, 5, 5));
        ((ViewGroup) editor.findViewById(R.id.linear_frame123)).getChildAt(3).performClick();
        int colour = Color.parseColor(ColorPalettes.hexColors[3]);
        // The fourth colour cell gives hexColors[3], so cell position follows palette index here.
        assertEquals(colour, EditorTests.pixel(canvas, 5, 5));

        EditorTests.pickSticker(editor, R.id.imgstickeremoji, StickerResources.EMOJI_STICKERS[0]);
        EditorTests.pickSticker(editor, R.id.imgstickerfestival, StickerResources.FESTIVAL_STICKERS[0]);
        EditorTests.writeText(editor, editor.stickerView);
        editor.findViewById(R.id.imgeffectclick).performClick();
        // The answer below carries an empty intent. The shared foregroundBitmap set here is the
        // image it supplies.
        SharedBitmaps.foregroundBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        EditorTests.answer(editor, PhotoTextActivity.class, 500, new Intent());
        assertEquals(4, EditorTests.layers(editor.stickerView).size());
        // backgroundLayer is read by reflection and must be the first of the four layers.
        assertSame(ReflectionHelpers.getField(editor.stickerView, "backgroundLayer"),
                EditorTests.layers(editor.stickerView).get(0));

        Bitmap saved = EditorTests.save(editor);
        assertEquals(editor.stickerView.getWidth(), saved.getWidth());
        assertEquals(editor.stickerView.getHeight(), saved.getHeight());
        // The saved image is the size of the sticker view, and its corner shows the chosen
        // background colour.
        assertEquals(colour, saved.getPixel(1, 1));
        EditorTests.backAsksBeforeLeaving(editor);
    }
}
