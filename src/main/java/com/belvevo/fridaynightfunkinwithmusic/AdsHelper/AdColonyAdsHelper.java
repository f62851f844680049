package com.belvevo.fridaynightfunkinwithmusic.AdsHelper;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import lib.adnetwork.core.AdNetwork;
import lib.adnetwork.core.NetworkAdOptions;
import lib.adnetwork.core.NetworkAdSize;
import lib.adnetwork.core.NetworkAdView;
import lib.adnetwork.core.NetworkAdViewListener;
import lib.adnetwork.core.NetworkAppOptions;
import lib.adnetwork.core.NetworkInterstitial;
import lib.adnetwork.core.NetworkInterstitialListener;
import lib.adnetwork.core.NetworkZone;

import com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity;

/**
 * The last banner, MREC and loaded interstitials are held in static fields. Only one of each is
 * tracked at a time, across all activities.
 */
public class AdColonyAdsHelper {

    public static String APP_ID="YOUR_ADCOLONY_APP_ID";
    public static String BANNER_ZONE_ID="YOUR_BANNER_ZONE_ID";
    public static NetworkAdViewListener Bannerlistener;
    public static NetworkAdView BannewradView;
    public static NetworkAdViewListener Mreclistener;
    public static NetworkAdView MrecadView;
    public static NetworkInterstitial adColonyInterstitialHelper;
    public static String INTERSTITIAL_ZONE_ID="YOUR_INTERSTITIAL_ZONE_ID";
    public static NetworkInterstitial adColonyRewardInterstitialHelper;
    public static String REWARDVIDEO_ZONE_ID="YOUR_REWARDVIDEO_ZONE_ID";

    // Loads a banner ad into the given layout
    public static void AdColonyBannerAd(Activity activity, RelativeLayout AdColonyBannerAdLayout,
                                        CardView AdColonyBannerAdsCardView,String BannerZoneId){
        // Removes only the banner tracked from the previous fill. Any other children of the layout
        // stay.
        if (AdColonyBannerAdLayout.getChildCount() > 0) {
            AdColonyBannerAdLayout.removeView(BannewradView);
        }
        // Configured on every call with the splash app id and this zone, before the request is
        // made.
        AdNetwork.configure(activity, new NetworkAppOptions(), SplashActivity.AdColonyAdsAppIDSplash,BannerZoneId);
        Bannerlistener = new NetworkAdViewListener() {

            @Override
            public void onClicked(NetworkAdView ad) {
                super.onClicked(ad);
            }

            @Override
            public void onClosed(NetworkAdView ad) {
                super.onClosed(ad);
            }

            @Override
            public void onRequestFilled(NetworkAdView ad) {
                // The card becomes visible only once an ad fills and is hidden when nothing fills,
                // so an empty card is not shown.
                AdColonyBannerAdLayout.addView(ad);
                // Kept so the next call can remove this view before adding another.
                BannewradView=ad;
                AdColonyBannerAdsCardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestNotFilled(NetworkZone zone) {
                super.onRequestNotFilled(zone);
                AdColonyBannerAdsCardView.setVisibility(View.GONE);
            }

            @Override
            public void onLeftApplication(NetworkAdView ad) {
                super.onLeftApplication(ad);
            }

            @Override
            public void onOpened(NetworkAdView ad) {
                super.onOpened(ad);
            }
        };
        NetworkAdOptions adSize = new NetworkAdOptions();
        // adSize holds default options only; the size itself is fixed to BANNER here.
        AdNetwork.requestAdView(BannerZoneId, Bannerlistener, NetworkAdSize.BANNER, adSize);
    }

    // Loads a medium rectangle ad into the given layout
    public static void AdColonyMrecAd(Activity activity, RelativeLayout AdColonyMrecAdLayout,
                                        CardView AdColonyMrecAdsCardView,String mrecZoneID){
        // Follows the same flow as the banner, using MrecadView and MEDIUM_RECTANGLE.
        if (AdColonyMrecAdLayout.getChildCount() > 0) {
            AdColonyMrecAdLayout.removeView(MrecadView);
        }
        AdNetwork.configure(activity, new NetworkAppOptions(), SplashActivity.AdColonyAdsAppIDSplash,mrecZoneID);
        Mreclistener = new NetworkAdViewListener() {

            @Override
            public void onClicked(NetworkAdView ad) {
                super.onClicked(ad);
            }

            @Override
            public void onClosed(NetworkAdView ad) {
                super.onClosed(ad);
            }

            @Override
            public void onRequestFilled(NetworkAdView ad) {
                AdColonyMrecAdLayout.addView(ad);
                MrecadView=ad;
                AdColonyMrecAdsCardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestNotFilled(NetworkZone zone) {
                super.onRequestNotFilled(zone);
                AdColonyMrecAdsCardView.setVisibility(View.GONE);
            }

            @Override
            public void onLeftApplication(NetworkAdView ad) {
                super.onLeftApplication(ad);
            }

            @Override
            public void onOpened(NetworkAdView ad) {
                super.onOpened(ad);
            }
        };
        NetworkAdOptions adSize = new NetworkAdOptions();
        AdNetwork.requestAdView(mrecZoneID, Mreclistener, NetworkAdSize.MEDIUM_RECTANGLE, adSize);
    }

    /**
     * Requests an interstitial and forwards every callback to the caller's listener. The return
     * value is the static field as it stands when requestInterstitial returns; the ad from this
     * request arrives through onRequestFilled.
     */
    public static NetworkInterstitial setAdColonyInterstitialAd(Activity activity, String interstitialID,
                                              NetworkInterstitialListener adColonyListener){

        AdNetwork.configure(activity, null, SplashActivity.AdColonyAdsAppIDSplash, interstitialID);
        NetworkInterstitialListener finalAdColonyInterstitialListener = adColonyListener;
        AdNetwork.requestInterstitial(interstitialID, new NetworkInterstitialListener() {
            @Override
            public void onRequestFilled(NetworkInterstitial ad) {
                adColonyInterstitialHelper = ad;
                finalAdColonyInterstitialListener.onRequestFilled(ad);
            }

            @Override
            public void onRequestNotFilled(NetworkZone zone) {
                finalAdColonyInterstitialListener.onRequestNotFilled(zone);
            }

            @Override
            public void onExpiring(NetworkInterstitial ad) {
                // Request a fresh ad when the loaded one expires
                AdNetwork.requestInterstitial(interstitialID, this);
                // The re-request reuses this wrapper, so a refill reaches the caller's
                // onRequestFilled again.
                finalAdColonyInterstitialListener.onExpiring(ad);
            }

            @Override
            public void onOpened(NetworkInterstitial ad) {
                finalAdColonyInterstitialListener.onOpened(ad);
            }

            @Override
            public void onClosed(NetworkInterstitial ad) {
                // The ad is destroyed and cleared on close, so a closed ad is not returned by a
                // later call.
                if(adColonyInterstitialHelper!=null){
                    adColonyInterstitialHelper.destroy();
                    adColonyInterstitialHelper=null;
                }
                finalAdColonyInterstitialListener.onClosed(ad);
            }
        });
        return adColonyInterstitialHelper;
    }

    /**
     * Follows the same flow as the interstitial, but tracks the ad in its own static field, so the
     * two kinds never clear each other.
     */
    public static NetworkInterstitial setAdColonyRewardAd(Activity activity, String reward,
                                              NetworkInterstitialListener adColonyRewardListener){
        AdNetwork.configure(activity, null, SplashActivity.AdColonyAdsAppIDSplash, reward);
        NetworkInterstitialListener finalAdColonyRewardInterstitialListener = adColonyRewardListener;
        AdNetwork.requestInterstitial(reward, new NetworkInterstitialListener() {
            @Override
            public void onRequestFilled(NetworkInterstitial ad) {
                adColonyRewardInterstitialHelper = ad;
                finalAdColonyRewardInterstitialListener.onRequestFilled(ad);
            }

            @Override
            public void onRequestNotFilled(NetworkZone zone) {
                finalAdColonyRewardInterstitialListener.onRequestNotFilled(zone);
            }

            @Override
            public void onExpiring(NetworkInterstitial ad) {
                // Request a fresh ad when the loaded one expires
                AdNetwork.requestInterstitial(reward, this);
                finalAdColonyRewardInterstitialListener.onExpiring(ad);
            }

            @Override
            public void onOpened(NetworkInterstitial ad) {
                finalAdColonyRewardInterstitialListener.onOpened(ad);
            }

            @Override
            public void onClosed(NetworkInterstitial ad) {
                if(adColonyRewardInterstitialHelper!=null){
                    adColonyRewardInterstitialHelper.destroy();
                    adColonyRewardInterstitialHelper=null;
                }
                finalAdColonyRewardInterstitialListener.onClosed(ad);
            }
        });
        return adColonyRewardInterstitialHelper;
    }

}
