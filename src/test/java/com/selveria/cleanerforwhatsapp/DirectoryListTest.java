/*
 * Robolectric tests for the file-list screen that the main screen's cards open, run against a
 * WhatsApp folder rebuilt before each test. Each test starts MainActivity through
 * WhatsAppFolder.startMain, waits for its scan to report the file count, taps a card and builds
 * the DirectoryList from the intent that the tap started. The tests cover the layout chosen for
 * each kind, opening an image, checking rows, delete mode, the confirmation dialog and the files
 * left on disk. Checked state and paths are read from the static DirectoryList.list_custom_data,
 * so the helpers see the list of the most recently opened screen.
 */
package com.selveria.cleanerforwhatsapp;

import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.file;
import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.openCard;
import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.shown;
import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.startMain;
import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.text;
import static com.selveria.cleanerforwhatsapp.WhatsAppFolder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selveria.cleanerforwhatsapp.model.DataArrayUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class DirectoryListTest {
    private File audio1, audio2, audio3;

    /**
     * Builds six files: two pictures and a .txt under Images, plus audio of 1024, 2048 and 3072
     * bytes. The audio File fields let tests check the disk directly.
     */
    @Before
    public void whatsAppFolder() throws Exception {
        WhatsAppFolder.root();
        file("Media/WhatsApp Images/IMG-1.jpg", 2048);
        file("Media/WhatsApp Images/IMG-2.png", 1024);
        file("Media/WhatsApp Images/notes.txt", 100);
        audio1 = file("Media/WhatsApp Audio/AUD-1.mp3", 1024);
        audio2 = file("Media/WhatsApp Audio/AUD-2.mp3", 2048);
        audio3 = file("Media/WhatsApp Audio/AUD-3.mp3", 3072);
    }

    @Test
    public void cardsOpenTheirKindAsGridListOrEmptyView() throws Exception {
        // 6 is every fixture file, including notes.txt.
        MainActivity main = startMain(6);

        DirectoryList images = openCard(main, R.id.card_view_images);
        assertEquals("Images", text(images, R.id.tv_title));
        RecyclerView grid = (RecyclerView) images.findViewById(R.id.comon_recycleer_view);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Two items although the Images folder holds three files: the main scan counts notes.txt,
        // but the image grid leaves it out.
        assertEquals(2, grid.getAdapter().getItemCount());
        images.findViewById(R.id.rl_close).performClick();
        // Closing may finish the screen after posted work, so this idles the looper until
        // isFinishing is true.
        waitForFinish(images);

        DirectoryList audio = openCard(main, R.id.card_view_audio);
        RecyclerView list = (RecyclerView) audio.findViewById(R.id.comon_recycleer_view);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View row = row(audio, i);
            String name = rowText(row, R.id.tv_tile);
            // Row order is not assumed: the row's name selects the expected size. For example,
            // 2048 bytes is shown as "2 KB".
            assertEquals(name.equals("AUD-1.mp3") ? "1 KB" : name.equals("AUD-2.mp3") ? "2 KB" : "3 KB", rowText(row, R.id.tv_size));
        }
        audio.onBackPressed();
        waitForFinish(audio);

        DirectoryList documents = openCard(main, R.id.card_view_documents);
        // The fixture creates no documents, so the empty view replaces the list.
        assertTrue(shown(documents, R.id.rl_empty));
        assertFalse(shown(documents, R.id.comon_recycleer_view));
    }

    @Test
    public void tappingAnImageOpensItInAViewer() throws Exception {
        DirectoryList images = openCard(startMain(6), R.id.card_view_images);
        row(images, 0).performClick();

        Intent view = shadowOf(images).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(DirectoryList.list_custom_data.get(0).getFilePath())), view.getData());
        assertEquals("image/*", view.getType());
    }

    @Test
    public void listRowsAndTheTopBoxCheckAndUncheck() throws Exception {
        DirectoryList audio = openCard(startMain(6), R.id.card_view_audio);
        // In the audio list a plain tap toggles the row's check without a long press. A second tap
        // on row 1 clears it, and rl_right then checks all rows and unchecks all rows.
        tap(audio, 1);
        assertEquals(Arrays.asList(false, true, false), checks());
        tap(audio, 1);
        assertEquals(Arrays.asList(false, false, false), checks());
        audio.findViewById(R.id.rl_right).performClick();
        assertEquals(Arrays.asList(true, true, true), checks());
        audio.findViewById(R.id.rl_right).performClick();
        assertEquals(Arrays.asList(false, false, false), checks());
    }

    @Test
    public void gridLongPressEntersDeleteModeAndBackLeavesIt() throws Exception {
        DirectoryList images = openCard(startMain(6), R.id.card_view_images);
        assertFalse(shown(images, R.id.fab_delete));
        // The long press only takes effect in the UI after the posted work runs, hence the idle
        // before checking fab_delete.
        row(images, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(images, R.id.fab_delete));
        assertTrue(shown(images, R.id.rl_right));

        tap(images, 1);
        assertEquals(Arrays.asList(false, true), checks());
        // In delete mode a tap checks the row instead of starting a viewer.
        assertNull(shadowOf(images).getNextStartedActivity());
        images.findViewById(R.id.rl_right).performClick();
        assertEquals(Arrays.asList(true, true), checks());

        // Back in delete mode leaves the mode and clears every check, but does not close the
        // screen.
        images.onBackPressed();
        assertFalse(shown(images, R.id.fab_delete));
        assertEquals(Arrays.asList(false, false), checks());
        assertFalse(images.isFinishing());
    }

    @Test
    public void deleteAsksFirstThenDeletesOnlyTheCheckedFiles() throws Exception {
        DirectoryList audio = openCard(startMain(6), R.id.card_view_audio);
        // Paths are captured before deleting. Rows 0 and 1 are checked, so only before.get(2)
        // should remain.
        List<String> before = paths();
        tap(audio, 0);
        tap(audio, 1);

        AlertDialog confirm = pressDelete(audio);
        TextView title = (TextView) confirm.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Confirm Delete...", title.getText().toString());
        // Cancel must leave all three audio files on disk.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(audio1.exists() && audio2.exists() && audio3.exists());

        pressDelete(audio).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion runs behind a progress dialog, so the test waits for it to hide before reading
        // the list.
        waitForDeleteToEnd();
        // subList(2, 3) is just the third path.
        assertEquals(before.subList(2, 3), paths());
        assertFalse(new File(before.get(0)).exists());
        assertFalse(new File(before.get(1)).exists());
        assertTrue(new File(before.get(2)).exists());
        assertEquals(1, ((RecyclerView) audio.findViewById(R.id.comon_recycleer_view)).getAdapter().getItemCount());
        assertFalse(audio.isFinishing());
    }

    @Test
    public void deleteWithNothingCheckedAsksNothing() throws Exception {
        DirectoryList audio = openCard(startMain(6), R.id.card_view_audio);
        audio.findViewById(R.id.fab_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The check also holds when no dialog was shown at all, because instanceof is false for
        // null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(audio1.exists() && audio2.exists() && audio3.exists());
    }

    @Test
    public void deletingSomeImagesKeepsTheRestInOrder() throws Exception {
        // Adds a 512-byte image, making seven files and three grid items. Deleting row 1 must keep
        // rows 0 and 2 in their order.
        file("Media/WhatsApp Images/IMG-3.gif", 512);
        DirectoryList images = openCard(startMain(7), R.id.card_view_images);
        List<String> before = paths();
        row(images, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(images, 1);

        pressDelete(images).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDeleteToEnd();
        assertEquals(Arrays.asList(before.get(0), before.get(2)), paths());
        assertFalse(new File(before.get(1)).exists());
        assertFalse(shown(images, R.id.fab_delete));
    }

    @Test
    public void deletingAllOfAKindReturnsAndTheMainScreenCountsAgain() throws Exception {
        MainActivity main = startMain(6);
        // 1024 + 2048 + 3072 = 6144 bytes, shown as "6 KB".
        assertEquals("6 KB", text(main, R.id.tv_audio_size));
        DirectoryList audio = openCard(main, R.id.card_view_audio);
        audio.findViewById(R.id.rl_right).performClick();
        pressDelete(audio).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForFinish(audio);
        // Deleting every audio file finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(audio).getResultCode());
        assertFalse(audio1.exists() || audio2.exists() || audio3.exists());

        // Handing that result back to the main screen makes it scan again. Three files remain (two
        // pictures and notes.txt), and audio drops to "0 B".
        shadowOf(main).receiveResult(audio.getIntent(), Activity.RESULT_OK, null);
        WhatsAppFolder.waitForFiles(main, 3);
        assertEquals("0 B", text(main, R.id.tv_audio_size));
    }

    private static View row(DirectoryList list, int position) {
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.comon_recycleer_view);
        // The holder lookup returns null for a row that is not laid out, so this works only for
        // positions already on screen.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(DirectoryList list, int position) {
        row(list, position).performClick();
        // Idles the looper so the work posted by the click has run before the checks are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog pressDelete(DirectoryList list) {
        list.findViewById(R.id.fab_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes that the delete button's latest dialog is the confirmation AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<Boolean> checks() {
        List<Boolean> checks = new ArrayList<>();
        // The list order is the adapter order, so index i matches row i.
        for (DataArrayUtils item : DirectoryList.list_custom_data) {
            checks.add(item.isChecked());
        }
        return checks;
    }

    private static List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (DataArrayUtils item : DirectoryList.list_custom_data) {
            paths.add(item.getFilePath());
        }
        return paths;
    }

    private static void waitForDeleteToEnd() throws Exception {
        // Taken right after the confirm click, so it is the progress dialog shown during deletion.
        final Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !progress.isShowing();
            }
        });
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void waitForFinish(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the activity reports isFinishing, idling the looper between checks.
                return activity.isFinishing();
            }
        });
    }
}
