/*
 * Wraps the Facebook Audience Network SDK. A singleton that is created on first use hands out
 * interstitials, which the caller loads and shows. Static methods load NativeAd and NativeBannerAd
 * placements into a NativeAdLayout. Both native formats share the private load method. It attaches
 * a listener and then calls loadAd; on a fill it replaces the layout's content with a headline
 * TextView and shows the card, and on an error it hides the card.
 */
package com.belvevo.fridaynightfunkinwithmusic.AdsHelper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/**
 * Facebook Audience Network helpers. Interstitials are created here and loaded by the caller; the
 * native formats are loaded here and shown in the given layout, with the card made visible on a
 * fill and hidden when nothing fills.
 */
public class FacebookAdsHelper {

    /**
     * Set on the first getFacebookInstance call and returned unchanged after that.
     */
    private static FacebookAdsHelper facebookInstance;

    public static FacebookAdsHelper getFacebookInstance() {
        if (facebookInstance == null) {
            facebookInstance = new FacebookAdsHelper();
        }
        return facebookInstance;
    }

    // A new interstitial for each call; the caller loads, shows and destroys it.
    public InterstitialAd createFacebookInterstitialAD(Context context, String placementId) {
        // Each call builds a separate InterstitialAd for the given placement; nothing is cached
        // here.
        return new InterstitialAd(context, placementId);
    }

    // Callers call loadAd() first; the answer is posted, so it still reaches this listener.
    public static void setFacebokInterstitialAD(InterstitialAd interstitialAd,
                                                InterstitialAdListener listener) {
        // A null interstitial is skipped, so no listener is attached and the call does nothing.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(listener);
        }
    }

    // Loads a native ad into the given layout
    public static void loadNativeAd(Activity activity, NativeAdLayout nativeAdLayout,
                                    String placementId, CardView nativeAdsCardView) {
        // NativeAd and NativeBannerAd both extend NativeAdBase, which is all that load needs.
        load(activity, new NativeAd(activity, placementId), nativeAdLayout, nativeAdsCardView);
    }

    // Loads a native banner ad into the given layout
    public static void LoadNativeBannerAd(Activity activity, NativeAdLayout nativeBannerAdLayout,
                                          String placementId, CardView bannerAdsCardView) {
        load(activity, new NativeBannerAd(activity, placementId), nativeBannerAdLayout,
                bannerAdsCardView);
    }

    /**
     * Shared by both native formats: the listener captures the ad, the layout and the card, so
     * each load updates only its own slot.
     */
    private static void load(Activity activity, NativeAdBase nativeAd, NativeAdLayout layout,
                             CardView cardView) {
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Only this load's ad replaces what the layout showed before.
                layout.removeAllViews();
                TextView headline = new TextView(activity);
                // Only the headline is shown; other assets of the ad are not placed in the layout.
                headline.setText(nativeAd.getAdHeadline());
                layout.addView(headline);
                cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // GONE hides the card and frees its space when no ad fills.
                cardView.setVisibility(View.GONE);
            }

            // Clicks and impressions need no handling here.
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // loadAd comes last, so the listener is in place when the result arrives.
        nativeAd.loadAd();
    }
}
