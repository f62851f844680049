/*
 * Static helpers that configure AdColony with the app ID from SplashActivity and request banner,
 * medium rectangle, interstitial and reward ads. A filled banner or rectangle is added to the
 * caller's layout, and the wrapping card is shown on fill and hidden when the request is not
 * filled. The two interstitial methods wrap the caller's listener, keep the latest filled ad in a
 * static field, request again on expiry, and destroy the ad when it closes. Because the fields are
 * static, all callers share one tracked banner view, one rectangle view and one ad of each
 * interstitial kind.
 */
package com.belvevo.fridaynightfunkinwithmusic.AdsHelper;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity;

public class AdColonyAdsHelper {

    public static String APP_ID="YOUR_ADCOLONY_APP_ID";
    public static String BANNER_ZONE_ID="YOUR_BANNER_ZONE_ID";
    public static AdColonyAdViewListener Bannerlistener;
    /**
     * The last filled banner view, removed from the layout by the next call to AdColonyBannerAd.
     */
    public static AdColonyAdView BannewradView;
    public static AdColonyAdViewListener Mreclistener;
    public static AdColonyAdView MrecadView;
    public static AdColonyInterstitial adColonyInterstitialHelper;
    public static String INTERSTITIAL_ZONE_ID="YOUR_INTERSTITIAL_ZONE_ID";
    public static AdColonyInterstitial adColonyRewardInterstitialHelper;
    public static String REWARDVIDEO_ZONE_ID="YOUR_REWARDVIDEO_ZONE_ID";

    // Loads a banner ad into the given layout
    public static void AdColonyBannerAd(Activity activity, RelativeLayout AdColonyBannerAdLayout,
                                        CardView AdColonyBannerAdsCardView,String BannerZoneId){
        // Removing the previous banner first means a new fill replaces it instead of being added
        // beside it.
        if (AdColonyBannerAdLayout.getChildCount() > 0) {
            AdColonyBannerAdLayout.removeView(BannewradView);
        }
        // configure is called on every request, with the zone ID passed in.
        AdColony.configure(activity, new AdColonyAppOptions(), SplashActivity.AdColonyAdsAppIDSplash,BannerZoneId);
        Bannerlistener = new AdColonyAdViewListener() {

            @Override
            public void onClicked(AdColonyAdView ad) {
                super.onClicked(ad);
            }

            @Override
            public void onClosed(AdColonyAdView ad) {
                super.onClosed(ad);
            }

            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                // The view is added only when the request fills, and the result arrives later
                // through this listener. The card is made visible here and hidden in
                // onRequestNotFilled.
                AdColonyBannerAdLayout.addView(ad);
                BannewradView=ad;
                AdColonyBannerAdsCardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                AdColonyBannerAdsCardView.setVisibility(View.GONE);
            }

            @Override
            public void onLeftApplication(AdColonyAdView ad) {
                super.onLeftApplication(ad);
            }

            @Override
            public void onOpened(AdColonyAdView ad) {
                super.onOpened(ad);
            }
        };
        // The request returns at once; the outcome is delivered to Bannerlistener.
        AdColony.requestAdView(BannerZoneId, Bannerlistener, AdColonyAdSize.BANNER, new AdColonyAdOptions());
    }

    // Loads a medium rectangle ad into the given layout
    public static void AdColonyMrecAd(Activity activity, RelativeLayout AdColonyMrecAdLayout,
                                        CardView AdColonyMrecAdsCardView,String mrecZoneID){
        // Same replace-then-request flow as the banner, using MrecadView and the medium rectangle
        // size.
        if (AdColonyMrecAdLayout.getChildCount() > 0) {
            AdColonyMrecAdLayout.removeView(MrecadView);
        }
        AdColony.configure(activity, new AdColonyAppOptions(), SplashActivity.AdColonyAdsAppIDSplash,mrecZoneID);
        Mreclistener = new AdColonyAdViewListener() {

            @Override
            public void onClicked(AdColonyAdView ad) {
                super.onClicked(ad);
            }

            @Override
            public void onClosed(AdColonyAdView ad) {
                super.onClosed(ad);
            }

            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                AdColonyMrecAdLayout.addView(ad);
                MrecadView=ad;
                AdColonyMrecAdsCardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                AdColonyMrecAdsCardView.setVisibility(View.GONE);
            }

            @Override
            public void onLeftApplication(AdColonyAdView ad) {
                super.onLeftApplication(ad);
            }

            @Override
            public void onOpened(AdColonyAdView ad) {
                super.onOpened(ad);
            }
        };
        AdColony.requestAdView(mrecZoneID, Mreclistener, AdColonyAdSize.MEDIUM_RECTANGLE, new AdColonyAdOptions());
    }

    /**
     * The request is asynchronous, so the value returned is whatever the static field held when
     * the call was made, not the ad from this request. For example, the first call returns null;
     * after ad A fills, a second call returns A while requesting another. Callers get each new ad
     * through their listener's onRequestFilled.
     */
    public static AdColonyInterstitial setAdColonyInterstitialAd(Activity activity, String interstitialID,
                                              AdColonyInterstitialListener adColonyListener){

        // Here the app options argument is null, where the view-ad methods pass new
        // AdColonyAppOptions.
        AdColony.configure(activity, null, SplashActivity.AdColonyAdsAppIDSplash, interstitialID);
        AdColony.requestInterstitial(interstitialID, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                adColonyInterstitialHelper = ad;
                adColonyListener.onRequestFilled(ad);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                adColonyListener.onRequestNotFilled(zone);
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Request a fresh ad when the loaded one expires
                AdColony.requestInterstitial(interstitialID, this);
                // The caller is told of the expiry after the new request is sent. Passing this
                // reuses the same wrapper, so the next fill also updates the field.
                adColonyListener.onExpiring(ad);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                adColonyListener.onOpened(ad);
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                // The closed ad is destroyed, and cleared if the field still holds it, so a closed
                // ad is not returned by a later call and a newer filled ad is kept.
                ad.destroy();
                if(adColonyInterstitialHelper==ad){
                    adColonyInterstitialHelper=null;
                }
                adColonyListener.onClosed(ad);
            }
        });
        return adColonyInterstitialHelper;
    }

    /**
     * Same flow as setAdColonyInterstitialAd, but it uses its own static field, so a reward ad and
     * an interstitial can be held at the same time.
     */
    public static AdColonyInterstitial setAdColonyRewardAd(Activity activity, String reward,
                                              AdColonyInterstitialListener adColonyRewardListener){
        AdColony.configure(activity, null, SplashActivity.AdColonyAdsAppIDSplash, reward);
        AdColony.requestInterstitial(reward, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                adColonyRewardInterstitialHelper = ad;
                adColonyRewardListener.onRequestFilled(ad);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                adColonyRewardListener.onRequestNotFilled(zone);
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Request a fresh ad when the loaded one expires
                AdColony.requestInterstitial(reward, this);
                adColonyRewardListener.onExpiring(ad);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                adColonyRewardListener.onOpened(ad);
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                // As with interstitials, the closed ad is destroyed, and the field is cleared only
                // if it still holds that ad.
                ad.destroy();
                if(adColonyRewardInterstitialHelper==ad){
                    adColonyRewardInterstitialHelper=null;
                }
                adColonyRewardListener.onClosed(ad);
            }
        });
        // Returns the reward ad filled by an earlier request, or null.
        return adColonyRewardInterstitialHelper;
    }

}
