/*
 * Loads Ad Manager banners and native ads by building an AdManagerAdRequest and handing the rest
 * to AdmobAdsHelper, whose cardListener and loadNativeAd switch the card. Neither method keeps any
 * state, so each call starts one independent load.
 */
package com.belvevo.fridaynightfunkinwithmusic.AdsHelper;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Ad Manager banner and native ads. Same flow as AdmobAdsHelper, using AdManagerAdRequest: the
 * card is shown once an ad fills and hidden when nothing fills.
 */
public class AdmobAdManagerAdsHelper {

    // Loads a banner into an AdManagerAdView the caller has already added to its container and
    // given an ad unit id
    public static void loadAdmobAdManagerBanner(Activity activity, AdManagerAdView adManagerAdView,
                                                CardView BannerAdsCardView) {
        // The size and the listener are set before loadAd, because the view needs a size when the
        // request goes out and a fill or failure must find the listener already attached.
        adManagerAdView.setAdSize(AdSize.BANNER);
        adManagerAdView.setAdListener(AdmobAdsHelper.cardListener(BannerAdsCardView));
        adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    // Loads a native ad and puts it into the given layout
    public static void LoadAdmobAdManagerNativeAds(Activity activity, String adUnitId,
                                                   FrameLayout AdManagerNativeAdsFrameLayout,
                                                   CardView NativeAdsCardView) {
        // AdManagerAdRequest extends AdRequest, so the shared AdMob loader takes it unchanged.
        AdmobAdsHelper.loadNativeAd(activity, adUnitId, AdManagerNativeAdsFrameLayout, NativeAdsCardView,
                new AdManagerAdRequest.Builder().build());
    }
}
