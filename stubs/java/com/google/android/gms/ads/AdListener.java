// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager), not served here.
package com.google.android.gms.ads;

/** Load events of a banner view or an AdLoader; every method does nothing unless overridden. */
public abstract class AdListener {

    /**
     * The SDK's AdListener also has onAdOpened, onAdClosed, onAdClicked and onAdImpression.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
