/*
 * Collects every plain file under a folder tree into one list. The list grows with each call until
 * clearAllFiles empties it, and getAllFiles hands back that same list.
 */
package com.selveria.cleanerforwhatsapp.appUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImportAllFilesDirectory {
    private final List<File> allFiles = new ArrayList<>();

    public void clearAllFiles() {
        allFiles.clear();
    }

    /*<--------------collect the files under a folder and its sub-folders; a missing folder adds none----------------->*/
    public void displayDirectoryContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when the path is not a readable folder, so such a path adds
        // nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                displayDirectoryContents(file);
            } else {
                allFiles.add(file);
            }
        }
    }

    public List<File> getAllFiles() {
        return allFiles;
    }
}
