// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager), not served here.
package com.google.android.gms.ads.nativead;

/** A loaded native ad; only its headline is offered here. */
public abstract class NativeAd {

    /**
     * The SDK's NativeAd also offers getBody, getIcon, destroy and more.
     */
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
