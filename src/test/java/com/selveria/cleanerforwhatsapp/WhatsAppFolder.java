package com.selveria.cleanerforwhatsapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selveria.cleanerforwhatsapp.appUtils.ApplicationConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/** Test helpers: a WhatsApp folder on Robolectric's external storage, and waiting for the app's background work. */
class WhatsAppFolder {
    /**
     * Empties and recreates ApplicationConstants.base_path so tests don't see each other's files.
     */
    static File root() {
        File root = new File(ApplicationConstants.base_path);
        deleteAll(root);
        root.mkdirs();
        return root;
    }

    /**
     * Writes `bytes` zero bytes, so the file length is exactly the size the tests expect. Missing
     * parent folders are created.
     */
    static File file(String relativePath, int bytes) throws IOException {
        File file = new File(ApplicationConstants.base_path, relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Deletes children first, because File.delete fails on a folder that is not empty.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper, letting AsyncTasks and delayed closes finish, until the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds with a 10 ms sleep each, about 5 s plus idle time. The sleep gives
        // background threads time to finish before the next idle.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting");
    }

    /** Starts the main screen with the storage permission and waits for its scan to count the files. */
    static MainActivity startMain(final int expectedFiles) throws Exception {
        // Permission must be granted before the activity starts, or it asks for permission and no
        // scan runs.
        grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForFiles(main, expectedFiles);
        return main;
    }

    /** Waits until the main screen shows "Files: N" from a finished scan. */
    static void waitForFiles(final MainActivity main, final int files) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // N must be the exact file count, or this waits until it times out.
                return text(main, R.id.tv_files).equals("Files: " + files);
            }
        });
    }

    /** Taps a card on the main screen and starts the DirectoryList it asks for. */
    static DirectoryList openCard(MainActivity main, int cardId) throws Exception {
        main.findViewById(cardId).performClick();
        // The card's click must have started an activity. That intent is what DirectoryList is
        // built from.
        Intent intent = shadowOf(main).getNextStartedActivity();
        DirectoryList list = Robolectric.buildActivity(DirectoryList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
