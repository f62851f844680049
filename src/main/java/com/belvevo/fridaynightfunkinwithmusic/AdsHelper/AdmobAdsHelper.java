/*
 * Loads AdMob banners and native ads, and switches the CardView around each slot between VISIBLE
 * and GONE from the load callbacks. Banners use cardListener on an AdView the caller owns. Native
 * ads go through loadNativeAd, which builds an AdLoader, wraps each fill in the view from
 * createNativeAdView and swaps that view into the FrameLayout. AdmobAdManagerAdsHelper reuses the
 * two package-private methods with its own request type. No state is kept between calls, so a card
 * keeps whatever visibility the layout or the last callback gave it.
 */
package com.belvevo.fridaynightfunkinwithmusic.AdsHelper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob banner and native ads. The card around an ad becomes visible only once the ad fills and is
 * hidden when nothing fills, so an empty card is not shown.
 */
public class AdmobAdsHelper {

    public AdmobAdsHelper() {
    }

    // Called by AdmobAdsHelper_LifecycleAdapter on ON_START; there is nothing to do here.
    public void onStart() {
    }

    // Loads a banner into an AdView the caller has already added to its container and given an
    // ad unit id
    public static void loadBanner(Activity activity, AdView adView, CardView BannerAdsCardView) {
        // The size and the listener are set before loadAd, so the request goes out with a size and
        // its result reaches the card.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(cardListener(BannerAdsCardView));
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Shows the card when the banner fills and hides it when nothing fills. Also used by
    // AdmobAdManagerAdsHelper.
    static AdListener cardListener(CardView cardView) {
        // Each callback only sets the visibility, so a later fill after a failure makes the card
        // visible again.
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // GONE rather than INVISIBLE, so the empty card takes no space in the layout.
                cardView.setVisibility(View.GONE);
            }
        };
    }

    // Loads a native ad and puts it into the given layout
    public static void LoadAdmobNativeAds(Activity activity, String adUnitId,
                                          FrameLayout NativeAdsFrameLayout, CardView NativeAdsCardView) {
        // A plain AdRequest; AdmobAdManagerAdsHelper passes an AdManagerAdRequest through the same
        // path instead.
        loadNativeAd(activity, adUnitId, NativeAdsFrameLayout, NativeAdsCardView, new AdRequest.Builder().build());
    }

    // Loads a native ad with the given request into the layout. Also used by
    // AdmobAdManagerAdsHelper.
    static void loadNativeAd(Activity activity, String adUnitId, FrameLayout NativeAdsFrameLayout,
                             CardView NativeAdsCardView, AdRequest adRequest) {
        // The loader is tied to the activity and the ad unit id. forNativeAd receives fills and
        // withAdListener receives failures, so the two outcomes reach the card through separate
        // listeners.
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Replaces whatever an earlier call put into the layout.
                        NativeAdsFrameLayout.removeAllViews();
                        NativeAdsFrameLayout.addView(createNativeAdView(activity, nativeAd));
                        // The card is shown only after the new view has been added, so a first
                        // fill never shows an empty card.
                        NativeAdsCardView.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        NativeAdsCardView.setVisibility(View.GONE);
                    }
                })
                .build();
        // The request passed in decides which network flavour serves the ad.
        adLoader.loadAd(adRequest);
    }

    // Builds the view of a native ad: its headline inside a NativeAdView that is bound to the ad.
    static NativeAdView createNativeAdView(Activity activity, NativeAd nativeAd) {
        // The ad shows only its headline, in a TextView placed inside a NativeAdView.
        NativeAdView nativeAdView = new NativeAdView(activity);
        TextView headlineView = new TextView(activity);
        headlineView.setText(nativeAd.getHeadline());
        nativeAdView.addView(headlineView);
        // The headline view is registered before setNativeAd binds the ad, so the binding covers
        // that view.
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setNativeAd(nativeAd);
        return nativeAdView;
    }
}
