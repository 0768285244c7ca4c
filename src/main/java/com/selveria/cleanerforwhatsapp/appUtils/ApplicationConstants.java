package com.selveria.cleanerforwhatsapp.appUtils;

import android.os.Environment;

public class ApplicationConstants {
    /*<--------------WhatsApp's folder on external storage----------------->*/
    public static final String base_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp";
    /*<--------------height of the popup, in percent of the screen height----------------->*/
    public static final float poup_height_1 = 90f;
    public static final float poup_height_1_lolipop = 93f;
    /*<--------------margin, in pixels----------------->*/
    public static final int margin_measure = 5;
}
