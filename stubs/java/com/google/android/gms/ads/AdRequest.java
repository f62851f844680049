// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager), not served here.
package com.google.android.gms.ads;

/** An ad request; carries no targeting here. */
public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
