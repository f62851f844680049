// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager), not served here.
package com.google.android.gms.ads;

/** The size of a banner, in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * This stub lacks the SDK's getWidth and getHeight.
     */
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
