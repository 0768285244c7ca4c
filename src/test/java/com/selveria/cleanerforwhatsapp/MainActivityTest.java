/*
 * Robolectric tests of the main screen against a four-file WhatsApp folder. They check the sizes
 * that the scan shows, both in total and per kind. They check that the scan runs only after
 * storage permission is granted, and that the drawer opens and closes and each drawer entry
 * launches the expected intent or toast. startMain grants the permission and waits for "Files: 4"
 * before each test reads the screen.
 */
package com.selveria.cleanerforwhatsapp;

import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.file;
import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.startMain;
import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Two files sit in nested subfolders (Sent and a dated folder), so the scan must recurse to
     * count all four.
     */
    @Before
    public void whatsAppFolder() throws Exception {
        WhatsAppFolder.root();
        file("Media/WhatsApp Images/IMG-1.jpg", 2048);
        file("Media/WhatsApp Images/Sent/IMG-2.jpg", 1024);
        file("Media/WhatsApp Video/VID-1.mp4", 5120);
        file("Media/WhatsApp Voice Notes/201901/PTT-1.opus", 1536);
    }

    @Test
    public void startScansTheWhatsAppFolder() throws Exception {
        MainActivity main = startMain(4);

        // 2048 + 1024 + 5120 + 1536 = 9728 bytes, which is 9.5 KB. The number and the unit sit in
        // separate views.
        assertEquals("9.5", text(main, R.id.total_size));
        assertEquals("KB", text(main, R.id.tv_tatal_size_measure));
        // 3 KB includes the image in the Sent subfolder.
        assertEquals("3 KB", text(main, R.id.tv_image_size));
        assertEquals("5 KB", text(main, R.id.tv_vedios_size));
        assertEquals("1.5 KB", text(main, R.id.tv_notes_size));
        // With no documents in the fixture, the size falls to "0 B".
        assertEquals("0 B", text(main, R.id.tv_documents_size));
        // No dialog shown during the scan may still be on screen once it ends.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void grantingStoragePermissionRunsTheScan() throws Exception {
        // Without the permission granted, setup asks for WRITE_EXTERNAL_STORAGE and does not scan,
        // so the files label stays empty.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("", text(main, R.id.tv_files));

        WhatsAppFolder.grantStorage();
        // Grants the permission, then delivers the result callback directly, since no system
        // dialog runs here.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        WhatsAppFolder.waitForFiles(main, 4);
        assertEquals("3 KB", text(main, R.id.tv_image_size));
    }

    @Test
    public void drawerMenuOpensAndRunsItsActions() throws Exception {
        MainActivity main = startMain(4);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout_slide);
        View menu = main.findViewById(R.id.rl_menu);
        // The same menu view both opens and closes the drawer. Each toggle needs the slide stepped
        // before its state settles.
        menu.performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        menu.performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        // The same store URL is expected from both the rate action and the refer action.
        String store = "https://play.google.com/store/apps/details?id=com.selveria.cleanerforwhatsapp&h=en";
        main.findViewById(R.id.linear_rate).performClick();
        // Rate shows a thanks toast and also opens the store page.
        assertEquals(main.getString(R.string.thanks_msg), ShadowToast.getTextOfLatestToast());
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        main.findViewById(R.id.linear_refer).performClick();
        Intent refer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, refer.getAction());
        assertEquals("text/plain", refer.getType());
        assertEquals(store, refer.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.linear_support).performClick();
        // Support wraps a mailto SENDTO intent in a chooser. Its query holds the subject and a
        // body with the app name, device model, app version and Android version.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        String body = mail.getData().getSchemeSpecificPart();
        assertTrue(body.startsWith("support@cleaner.example?subject=" + main.getString(R.string.email_subject)));
        assertTrue(body.contains("App name : Cleaner for WhatsApp"));
        assertTrue(body.contains("Mobile model : " + MainActivity.getDeviceName()));
        assertTrue(body.contains("App version : 1.0"));
        assertTrue(body.contains("Android version : " + Build.VERSION.RELEASE));

        main.findViewById(R.id.linear_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More opens a market search by publisher.
        assertEquals("market://search?q=pub:Selveria", more.getDataString());
    }

    /** Robolectric draws no frames: step the drawer's slide as the frames would. */
    private static void slide(DrawerLayout drawer) {
        // 50 steps of 20 ms advance one second of looper time, and computeScroll moves the drawer
        // after each step.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }
}
