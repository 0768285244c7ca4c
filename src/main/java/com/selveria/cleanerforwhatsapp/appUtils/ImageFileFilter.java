/*
 * A FileFilter that accepts a file when its lower-cased name ends with a dot and one of four image
 * extensions; any other name is rejected.
 */
package com.selveria.cleanerforwhatsapp.appUtils;

import java.io.File;
import java.io.FileFilter;

public class ImageFileFilter implements FileFilter {
    private final String[] okFileExtensions = new String[]{"jpg", "png", "gif", "jpeg"};

    @Override
    public boolean accept(File file) {
        for (String extension : okFileExtensions) {
            if (file.getName().toLowerCase().endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
