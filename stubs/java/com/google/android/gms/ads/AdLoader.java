// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager), not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads native ads. loadAd answers later on the main looper: a non-empty ad unit id fills
 * (onNativeAdLoaded), an empty or null one gets the AdListener's onAdFailedToLoad (no-fill).
 */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                if (nativeAdLoadedListener != null) {
                    // Every fill is a new NativeAd whose only content is the fixed headline "Test
                    // Ad", whereas the SDK returns the served ad's assets and can fail to fill
                    // even a valid unit id.
                    nativeAdLoadedListener.onNativeAdLoaded(new NativeAd() {
                        @Override
                        public String getHeadline() {
                            return "Test Ad";
                        }
                    });
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
