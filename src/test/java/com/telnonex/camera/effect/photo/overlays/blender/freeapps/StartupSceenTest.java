/*
 * Exercises the launcher screen. The tests cover the labels of its tool buttons and the screen
 * size it stores. They cover the storage-permission request a tool button makes before opening
 * anything, and the more-apps link. They also cover the back flow, from a confirm dialog to the
 * exit screen and back home. Each test builds a fresh screen through start, which runs the full
 * setup lifecycle.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupSceenTest {

    private StartupSceen start() {
        ActivityController<StartupSceen> c = Robolectric.buildActivity(StartupSceen.class).setup();
        return c.get();
    }

    @Test
    public void startsOnToolButtonsAndAsksForStorageFirst() {
        StartupSceen screen = start();
        assertEquals("Shape Frame", ((Button) screen.findViewById(R.id.btn_shape_frame)).getText().toString());
        assertEquals("My creations", ((Button) screen.findViewById(R.id.btn_my_creations)).getText().toString());
        // Both sizes are static fields filled by the screen's setup, and any positive value
        // passes.
        assertTrue(StartupSceen.screenWidth > 0);
        assertTrue(AppConfig.screenHeight > 0);

        // No storage permission is granted in this test, so the click only asks for it.
        screen.findViewById(R.id.btn_shape_frame).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action. The
        // null that follows shows the tool itself was not started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void moreAppsOpensMarketSearch() {
        StartupSceen screen = start();
        screen.findViewById(R.id.btn_more_apps).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // The view intent's data is exactly the URI parsed from AppConfig.marketSearchUrl.
        assertEquals(Uri.parse(AppConfig.marketSearchUrl), sent.getData());
    }

    @Test
    public void backAsksBeforeExitThenShowsExitScreen() {
        // Here write permission is granted before the screen is built, unlike in the first test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartupSceen screen = start();
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(R.id.textview_dialog)).getText().toString());
        // No dismisses the dialog and leaves the screen running. A second back followed by Yes
        // dismisses it, finishes the screen and starts ExitWebActivity.
        dialog.findViewById(R.id.imageviewNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imageviewYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
        Intent exit = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExitWebActivity.class.getName(), exit.getComponent().getClassName());

        // The exit screen is built from the intent the launcher started. Exit finishes it without
        // starting anything.
        ExitWebActivity exitScreen = Robolectric.buildActivity(ExitWebActivity.class, exit).setup().get();
        assertEquals("Exit", ((Button) exitScreen.findViewById(R.id.btn_exit)).getText().toString());
        exitScreen.findViewById(R.id.btn_exit).performClick();
        assertTrue(exitScreen.isFinishing());
        assertNull(shadowOf(exitScreen).getNextStartedActivity());

        // A fresh exit screen is needed because the first one is finishing. Home starts the
        // launcher again and then finishes.
        exitScreen = Robolectric.buildActivity(ExitWebActivity.class, exit).setup().get();
        exitScreen.findViewById(R.id.btn_home).performClick();
        assertEquals(StartupSceen.class.getName(),
                shadowOf(exitScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exitScreen.isFinishing());
    }
}
