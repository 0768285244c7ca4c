// Stand-in for the Google Mobile Ads service (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height, unlike the real 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
