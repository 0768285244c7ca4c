/*
 * Formats a byte count as a number and a binary unit, picking the unit from the count's base-1024
 * logarithm.
 */
package com.selveria.cleanerforwhatsapp.appUtils;

import java.text.DecimalFormat;

public class DisplaySizes {
    private static final String[] UNITS = new String[]{"B", "KB", "MB", "GB", "TB"};

    /*<--------------e.g. "12.5 MB"----------------->*/
    public static String readableFileSize(long size) {
        return readableFileSizeOnlySize(size) + " " + readableFileSizeOnlyMeaseue(size);
    }

    public static String readableFileSizeOnlySize(long size) {
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unitIndex(size)));
    }

    public static String readableFileSizeOnlyMeaseue(long size) {
        return UNITS[unitIndex(size)];
    }

    private static int unitIndex(long size) {
        if (size <= 0) {
            return 0;
        }
        // 1536 gives log1024 of about 1.06, so index 1, and 1536 / 1024 prints as "1.5 KB". Zero
        // or negative sizes use B, and anything past TB stays in TB.
        return Math.min(UNITS.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
    }
}
