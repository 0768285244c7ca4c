/*
 * Helpers for screen size, percentage sizing and a file tally kept in static fields. Callers call
 * clearPrevious, then displayDirectoryContents once per folder, then read getTotalFiles and
 * getTotalSize.
 */
package com.selveria.cleanerforwhatsapp.appUtils;

import android.content.Context;

import java.io.File;

public class AppUtils {
    /**
     * Shared by all callers and kept across calls until clearPrevious resets it.
     */
    private static int totalFiles = 0;
    private static long totalSize = 0;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /*<--------------percent of a total, e.g. 93 gives 93% of a height----------------->*/
    public static float calculation(float percent, float total) {
        // calculation(93, 2000) gives 93 * 2000 / 100 = 1860.
        return percent * total / 100f;
    }

    public static void clearPrevious() {
        totalFiles = 0;
        totalSize = 0;
    }

    /*<--------------count the files under a folder and its sub-folders, adding their sizes----------------->*/
    public static void displayDirectoryContents(File dir) {
        // A fresh collector per call, so this folder's files are counted once here, while the
        // static totals keep adding to those of earlier folders.
        ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.displayDirectoryContents(dir);
        for (File file : importAllFilesDirectory.getAllFiles()) {
            totalFiles++;
            totalSize += file.length();
        }
    }

    public static int getTotalFiles() {
        return totalFiles;
    }

    public static long getTotalSize() {
        return totalSize;
    }
}
