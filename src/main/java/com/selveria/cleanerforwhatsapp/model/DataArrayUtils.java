/*
 * Holds one file entry: its path, its size already formatted as text, and a checked flag. The path
 * starts empty, the size starts null and checked starts false.
 */
package com.selveria.cleanerforwhatsapp.model;

public class DataArrayUtils {
    private String filePath = "";
    private String fileSize;
    private boolean checked;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
