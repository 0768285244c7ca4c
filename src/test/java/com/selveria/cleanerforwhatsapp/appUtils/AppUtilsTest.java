/*
 * Tests the app's helpers by building real files of known sizes in a temporary folder. It checks
 * the static folder walk in AppUtils and the list kept by ImportAllFilesDirectory, the size text
 * from DisplaySizes, the image filter, and the viewer intent that OpenFile starts, using a
 * Robolectric activity.
 */
package com.selveria.cleanerforwhatsapp.appUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a file of the given length, filled with zero bytes, so that a folder's total size is
     * known exactly.
     */
    private File file(String relativePath, int bytes) throws IOException {
        File file = new File(folder.getRoot(), relativePath);
        // Nested paths such as Images/Sent/Old need their parent folders created before the stream
        // can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void folderWalkCountsFilesAndSizesInSubFoldersAndStartsAfresh() throws Exception {
        file("Images/a.jpg", 100);
        file("Images/Sent/b.jpg", 200);
        file("Images/Sent/Old/c.jpg", 300);
        // An empty folder checks that folders with no files add nothing to the count or the size.
        new File(folder.getRoot(), "Images/Empty").mkdirs();
        File images = new File(folder.getRoot(), "Images");

        // The totals are static and are kept between calls, so they are reset first.
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(images);
        assertEquals(3, AppUtils.getTotalFiles());
        // The three files sum to 100 + 200 + 300 = 600 bytes.
        assertEquals(600, AppUtils.getTotalSize());

        ImportAllFilesDirectory all = new ImportAllFilesDirectory();
        all.displayDirectoryContents(images);
        assertEquals(3, all.getAllFiles().size());
        all.clearAllFiles();
        assertTrue(all.getAllFiles().isEmpty());

        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(new File(folder.getRoot(), "Images/Empty"));
        // A path that does not exist must add nothing and must not throw.
        AppUtils.displayDirectoryContents(new File(folder.getRoot(), "Missing"));
        assertEquals(0, AppUtils.getTotalFiles());
        assertEquals(0, AppUtils.getTotalSize());
    }

    @Test
    public void readableSizeSplitsIntoNumberAndUnit() {
        assertEquals("0 B", DisplaySizes.readableFileSize(0));
        // 1023 is below 1024, so it stays in bytes.
        assertEquals("1,023 B", DisplaySizes.readableFileSize(1023));
        // 1536 / 1024 = 1.5, and the unit comes back as separate text.
        assertEquals("1.5", DisplaySizes.readableFileSizeOnlySize(1536));
        assertEquals("KB", DisplaySizes.readableFileSizeOnlyMeaseue(1536));
        assertEquals("12.5 MB", DisplaySizes.readableFileSize(12 * 1024 * 1024 + 512 * 1024));
        assertEquals("2 GB", DisplaySizes.readableFileSize(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void imageFilterKeepsOnlyImageFiles() {
        ImageFileFilter filter = new ImageFileFilter();
        for (String name : new String[]{"a.jpg", "b.PNG", "c.gif", "d.jpeg"}) {
            assertTrue(name, filter.accept(new File(name)));
        }
        // "jpg" has no dot, and "a.jpg.opus" ends in another extension, so neither is accepted.
        for (String name : new String[]{"notes.txt", "clip.mp4", "jpg", "a.jpg.opus"}) {
            assertFalse(name, filter.accept(new File(name)));
        }
    }

    @Test
    public void openFileGivesTheViewerTheTypeOfItsExtension() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        String[][] expected = {{"a.jpg", "image/*"}, {"v.mp4", "video/*"}, {"d.pdf", "*/*"}};
        for (String[] nameAndType : expected) {
            OpenFile.openFile(activity, new File(folder.getRoot(), nameAndType[0]));
            // Each call takes the next started intent off the queue, so every loop checks only its
            // own intent.
            Intent viewer = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals(nameAndType[1], viewer.getType());
        }
    }
}
