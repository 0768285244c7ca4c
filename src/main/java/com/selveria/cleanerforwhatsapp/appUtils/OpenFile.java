/*
 * Launches a view intent for a file with a MIME type guessed from its extension: image types via
 * ImageFileFilter, four video extensions, and otherwise any type.
 */
package com.selveria.cleanerforwhatsapp.appUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class OpenFile {
    /*<--------------open the file in a viewer for its type----------------->*/
    public static void openFile(Context context, File file) throws IOException {
        String name = file.getName().toLowerCase();
        String type = "*/*";
        if (new ImageFileFilter().accept(file)) {
            type = "image/*";
        } else if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".avi")) {
            type = "video/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type);
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }
}
