package com.belvevo.fridaynightfunkinwithmusic.AdsHelper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Ad Manager banner and native ads. Same flow as AdmobAdsHelper, using AdManagerAdRequest: the
 * card is shown once an ad fills and hidden when nothing fills.
 */
public class AdmobAdManagerAdsHelper {

    // Loads a banner into an AdManagerAdView the caller has already added to its container and
    // given an ad unit id
    public static void loadAdmobAdManagerBanner(Activity activity, AdManagerAdView adManagerAdView,
                                                CardView BannerAdsCardView) {
        adManagerAdView.setAdSize(AdSize.BANNER);
        adManagerAdView.setAdListener(AdmobAdsHelper.cardListener(BannerAdsCardView));
        adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    // Loads a native ad and puts it into the given layout
    public static void LoadAdmobAdManagerNativeAds(Activity activity, String adUnitId,
                                                   FrameLayout AdManagerNativeAdsFrameLayout,
                                                   CardView NativeAdsCardView) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Replaces whatever an earlier call put into the layout.
                        AdManagerNativeAdsFrameLayout.removeAllViews();
                        AdManagerNativeAdsFrameLayout.addView(AdmobAdsHelper.createNativeAdView(activity, nativeAd));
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
        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }
}
