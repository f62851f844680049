/*
 * Loads StartApp Banner and Mrec views that the caller has already placed in its layout. Each view
 * gets a listener that shows the surrounding card when an ad arrives and hides it when none does.
 * The shared cardListener only changes visibility; the view itself holds the ad.
 */
package com.belvevo.fridaynightfunkinwithmusic.AdsHelper;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;

/**
 * StartApp banner and MREC helpers. The view is loaded in place; the card is made visible when an
 * ad is received and hidden when none is.
 */
public class StartAppAdsHelper {

    public static void LoadStartAppBannerAds(Banner banner, CardView bannerAdsCardView) {
        banner.setBannerListener(cardListener(bannerAdsCardView));
        // The listener is set before loadAd so that the first result is caught; the banner
        // requests a size of 320 by 50.
        banner.loadAd(320, 50);
    }

    public static void LoadStartAppMrecAds(Mrec mrec, CardView nativeAdsCardView) {
        mrec.setBannerListener(cardListener(nativeAdsCardView));
        // Same flow for the Mrec, with a size of 300 by 250 and the card passed in as
        // nativeAdsCardView.
        mrec.loadAd(300, 250);
    }

    /**
     * A failure sets GONE, and a later success sets VISIBLE again, because each callback only sets
     * the visibility.
     */
    private static BannerListener cardListener(CardView cardView) {
        return new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                cardView.setVisibility(View.GONE);
            }
        };
    }
}
