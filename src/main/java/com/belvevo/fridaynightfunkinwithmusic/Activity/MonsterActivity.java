/*
 * Runs a full-screen page with an animated image, an exit label and one banner, and turns each tap
 * on the exit label into either an interstitial ad or an immediate finish. Its settings come from
 * static fields on SplashActivity (status strings, per-network click delays, show counts, fallback
 * codes and ID lists) and from static state on AdRotationHelper (click count, list indices, the
 * shared loading dialog and stored counters). IntentActivity picks one of six show methods. Each
 * show method puts up the loading dialog, loads its ad, and on close records an impression and
 * calls ActivityIntent, which finishes the activity. On failure it records the failure and passes
 * a fallback code to LoadAdsOnInterstitialFailed, while networks switched off are skipped by
 * following their hide codes through LoadInterstitialWhenAdsStatusHide.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import app.util.IntentHelper;
import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;
import com.bumptech.glide.Glide;

import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdColonyAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdmobAdManagerAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdmobAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.FacebookAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.StartAppAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Network codes are the strings "1" to "6", or the ints 1 to 6 in LoadAdsDelayClickNotMatchSplash,
 * and every dispatcher maps them in the same order: Facebook, AdMob, Ad Manager, AdColony,
 * StartApp, then the ShowQurekaAds dialog. A network counts as enabled only when both of its
 * status strings equal "0". String.matches with a plain digit pattern compares the whole string,
 * so "00" or " 0" count as disabled.
 */
public class MonsterActivity extends AppCompatActivity {

    /**
     * Both views are looked up only inside the network-available branch of onCreate, so they stay
     * null when the no-internet dialog is shown instead.
     */
    private ImageView QurekaBannerImageview , GifImageView;

    /**
     * Two-state toggle for the close button of the ShowQurekaAds dialog when
     * QurekaInstCloseStatusSplash is "0": 0 means the next tap opens the link, 1 means the next
     * tap closes and finishes. It is reset to 0 before finishing.
     */
    public int QurekaCloseClickCount = 0;

    /**
     * Hidden by ShowBannerAds for code "6" unless both of that network's status and banner flags
     * are "0". It must be assigned before ShowBannerAds runs.
     */
    private FrameLayout QurekaBannerFrameLayout;

    /**
     * Built once at field initialisation with this activity and reused by every call to
     * ShowStartAppInterstitialAds.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Created fresh on each ShowFacebookInterstitialAds call, then destroyed and set to null when
     * it is dismissed or reports an error.
     */
    private InterstitialAd interstitialAd;

    /**
     * Passed to every banner helper in ShowBannerAds. It is assigned in onCreate before the first
     * banner call.
     */
    private CardView BannerAdsCardView;

    private TextView ExitTextView;

    /**
     * Holds the filled AdColony ad from onRequestFilled until onClosed destroys it and clears the
     * field.
     */
    private AdColonyInterstitial adColonyInterstitial;

    /**
     * Cleared as soon as the ad shows, fails to show, or fails to load, so it never outlives one
     * display.
     */
    private AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Set in onAdLoaded and cleared when the ad is shown or fails to load.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Shows the loading dialog, then requests the zone at AdColonyInstIDList[adColonyInstIndex].
     * Only a fill that has not expired is shown. An empty or expired result records a failed event
     * and continues with the network chosen by AdColonyOnFailedLoadAdsSplash. Closing the ad
     * records an impression and finishes the activity.
     */
    private void ShowAdColonyInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        AdColonyAdsHelper.setAdColonyInterstitialAd(this, SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInstad) {
                adColonyInterstitial = adColonyInstad;
                // A filled ad can already be expired by the time the callback runs, so that case
                // is treated exactly like an unfilled request.
                if (adColonyInterstitial != null && !adColonyInterstitial.isExpired()) {
                    AdRotationHelper.loadingDialog.dismiss();
                    adColonyInterstitial.show();
                }
                else {
                    // The failure is counted before fallback, so every network tried in a chain
                    // adds its own failed event.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onOpened(AdColonyInterstitial adColonyInstad) {
            }

            @Override
            public void onExpiring(AdColonyInterstitial adColonyInstad) {
                // When the held ad is about to expire, the same zone is requested again with this
                // same listener, so any new fill arrives back in onRequestFilled.
                AdColony.requestInterstitial(SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), this);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone adColonyZone) {
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }

            @Override
            public void onClosed(AdColonyInterstitial adColonyInstad) {
                // Destroying frees the ad's resources, and nulling stops a later callback from
                // touching a destroyed ad.
                if (adColonyInterstitial != null) {
                    adColonyInterstitial.destroy();
                    adColonyInterstitial = null;
                }
                // The impression is counted on close, not on open, so an ad the user never closes
                // is not counted.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialImpressionEvent);
                ActivityIntent();
            }
        });
    }

    /**
     * Same flow as the AdColony path, using the Ad Manager unit at
     * AdManagerInstIDList[adManagerInstIndex]. The ad is shown inside onAdLoaded, and the
     * full-screen callback decides between finishing (dismissed) and fallback through
     * AdManagerOnFailedLoadAdsSplash (failed to show).
     */
    private void ShowAdManagerInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this, SplashActivity.AdManagerInstIDList.get(AdRotationHelper.adManagerInstIndex),
                adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        adManagerInterstitialAd = interstitialAd;
                        // A null result is handled as a failed load, with the same failed event
                        // and fallback code as onAdFailedToLoad.
                        if (adManagerInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                        }
                        else {
                            // show() is called first and the loading dialog is dismissed right
                            // after, so the dialog stays up until the ad has been asked to
                            // display.
                            adManagerInterstitialAd.show(MonsterActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Clearing the reference before finishing means nothing holds
                                    // the used ad once the activity closes.
                                    adManagerInterstitialAd = null;
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    adManagerInterstitialAd = null;
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                                    LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The reference is dropped as soon as the ad is on screen. The
                                    // dismissed and failed callbacks do not read it, so they still
                                    // work.
                                    adManagerInterstitialAd = null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Failing to load goes through the same failed event and fallback as a
                        // null load result.
                        adManagerInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                    }
                });
    }

    /**
     * Mirrors ShowAdManagerInterstitialAds for the AdMob unit at AdmobInstIDList[admobInstIndex].
     * A failure to load or to show falls back through AdmobOnFailedLoadAdsSplash, and dismissal
     * records an impression and finishes.
     */
    private void ShowAdmobInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,SplashActivity.AdmobInstIDList.get(AdRotationHelper.admobInstIndex),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The loaded ad is stored in the field so the full-screen callback below
                        // can be set on the same instance that was shown.
                        mInterstitialAd = interstitialAd;
                        if (mInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                        }
                        else {
                            mInterstitialAd.show(MonsterActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                                    LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The reference is released once the ad is displayed. The
                                    // dismissed callback only counts and finishes, so it does not
                                    // need the reference.
                                    mInterstitialAd = null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing on a load failure keeps an older ad from being reused by a
                        // later call.
                        mInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                    }
                });
    }

    /**
     * Creates a new Facebook interstitial for FBInstIDList[fbInstIndex] on each call and starts
     * loading it, then shows the loading dialog and attaches the listener. The ad is shown in
     * onAdLoaded only if it reports it is loaded. An error destroys it and falls back through
     * FBOnFailedLoadAdsSplash, and dismissal destroys it, records an impression and finishes.
     */
    private void ShowFacebookInterstitialAds() {
        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(this, SplashActivity.FBInstIDList.get(AdRotationHelper.fbInstIndex));
        interstitialAd.loadAd();
        AdRotationHelper.showAdLoadDialog(this);
        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Destroy and null come before the impression count and finish, so the finished
                // activity keeps no live ad.
                interstitialAd.destroy();
                interstitialAd = null;
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // The null check lets an error that arrives after the ad was already destroyed
                // skip the release step and go straight to fallback.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // The loaded callback alone is not taken as proof: isAdLoaded must also be true,
                // otherwise the call counts as a failure and falls back.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AdRotationHelper.loadingDialog.dismiss();
                }
                else {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Clicks are only counted here. Navigation waits for onInterstitialDismissed.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
    }

    /**
     * The only place that calls finish(). Every finished ad, exhausted fallback chain and skipped
     * click ends here and closes this screen.
     */
    public void ActivityIntent() {
        finish();
    }

    /**
     * Handles a tap on the exit label. rotateAdTypeOnClick runs first, then clickCount decides the
     * path: a click that is not a multiple of DelayClickCountSplash finishes with no ad. For
     * example, with DelayClickCountSplash 3, clickCount 4 finishes at once and clickCount 6 goes
     * on to choose a network.
     */
    public void IntentActivity() {
        AdRotationHelper.rotateAdTypeOnClick(this);
        if (AdRotationHelper.clickCount % SplashActivity.DelayClickCountSplash == 0) {
            // Both values at zero choose one of the two rotation modes below. Any other value
            // shows a single ad chosen by AdTypeSplash through ShowInterstitialAds.
            if (SplashActivity.AdsChangeClickSplash == 0 && SplashActivity.DelayDayCountSplash == 0) {
                // Per-network delay mode is used only when every click qualifies (delay 1) and all
                // six per-network delays are at least 1, so each modulo below has a positive
                // divisor. Otherwise the sequential show-count mode runs.
                if (SplashActivity.DelayClickCountSplash == 1
                        && SplashActivity.FBAdsDelayClickSplash >= 1
                        && SplashActivity.AdmobAdsDelayClickSplash >= 1
                        && SplashActivity.AdManagerAdsDelayClickSplash >= 1
                        && SplashActivity.AdColonyAdsDelayClickSplash >= 1
                        && SplashActivity.StartAppAdsDelayClickSplash >= 1
                        && SplashActivity.QurekaAdsDelayClickSplash >= 1) {
                    // The networks are checked in a fixed order, and the first one whose delay
                    // divides clickCount owns the click. Example with delays FB 2, AdMob 3 and the
                    // others 5, 7, 11, 13: clickCount 4 goes to FB, clickCount 3 goes to AdMob,
                    // and clickCount 6 is claimed by FB but also divisible by 3.
                    if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {
                        // The owning network is used only when both its instance and global status
                        // are "0". If not, its hide code picks a replacement through
                        // LoadInterstitialWhenAdsStatusHide.
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            // Because && binds tighter than ||, each line pair reads "both delays
                            // divide clickCount". The FB term is already true here, so this is
                            // true exactly when any other network's delay also divides clickCount,
                            // as with clickCount 6 in the example above. That tie is settled by
                            // LoadInterstitialAdsDelayClickNotMatch.
                            if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            }
                            else {
                                ShowFacebookInterstitialAds();
                            }
                        }
                        else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                    }
                    else if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash== 0
                                    && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash== 0
                                    && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            }
                            else {
                                ShowAdmobInterstitialAds();
                            }
                        }
                        else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        }
                    }
                    else if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            }
                            else {
                                ShowAdManagerInterstitialAds();
                            }
                        }
                        else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        }
                    }
                    else if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            }
                            else {
                                ShowAdColonyInterstitialAds();
                            }
                        }
                        else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        }
                    }
                    else if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            }
                            else {
                                ShowStartAppInterstitialAds();
                            }
                        }
                        else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        }
                    }
                    else if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0
                                    && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash== 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            }
                            else {
                                ShowQurekaAds();
                            }
                        }
                        else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                    }
                    else {
                        // None of the six delays divides clickCount, so this qualifying click
                        // still finishes without an ad. For example, with delays 2, 3, 5, 7, 11
                        // and 13, clickCount 1 ends here.
                        ActivityIntent();
                    }
                }
                else {
                    // Sequential mode needs every show count to be positive. A single zero count
                    // switches this click to the single-network path of ShowInterstitialAds.
                    if (SplashActivity.AdmobAdsShowClickSplash == 0
                            || SplashActivity.FBAdsShowClickSplash == 0
                            || SplashActivity.AdManagerAdsShowClickSplash == 0
                            || SplashActivity.AdColonyAdsShowClickSplash == 0
                            || SplashActivity.StartAppShowClickSplash == 0
                            || SplashActivity.QurekaAdsShowClickSplash == 0) {
                        ShowInterstitialAds();
                    }
                    else {
                        // Exactly one Count*AdsClick is expected to be positive and marks the
                        // current network. Each click shows that network, increments its counter,
                        // and hands over once the counter passes its show count. With
                        // FBAdsShowClickSplash 2 and CountFBAdsClick 1, two clicks show FB, the
                        // counter reaches 3, and the next click goes to AdMob.
                        if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash
                                && SplashActivity.CountFBAdsClick > 0) {
                            if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                                ShowFacebookInterstitialAds();
                            }
                            else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                            }
                            // The counter advances even when the hide-code path showed some other
                            // network, so the show count measures clicks and not FB displays.
                            SplashActivity.CountFBAdsClick++;
                            if (SplashActivity.CountFBAdsClick > SplashActivity.FBAdsShowClickSplash) {
                                SplashActivity.CountFBAdsClick = 0;
                                // All counters are reset and only the next network's counter is
                                // set to 1. This keeps the one-positive-counter rule that selects
                                // the next branch.
                                SplashActivity.CountAdmobAdsClick = 1;
                                SplashActivity.CountAdManagerAdsClick = 0;
                                SplashActivity.CountAdColonyAdsClick = 0;
                                SplashActivity.CountStartAppAdsClick = 0;
                                SplashActivity.CountQurekaAdsClick = 0;
                            }
                        }
                        else if (SplashActivity.CountAdmobAdsClick <= SplashActivity.AdmobAdsShowClickSplash
                                && SplashActivity.CountAdmobAdsClick > 0) {
                            if (SplashActivity.AdmobIntsAdsStatus.matches("0")
                                    && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                                ShowAdmobInterstitialAds();
                            }
                            else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                            }
                            // AdMob follows the same count-then-hand-over rule. Passing
                            // AdmobAdsShowClickSplash moves the run on to Ad Manager.
                            SplashActivity.CountAdmobAdsClick++;
                            if (SplashActivity.CountAdmobAdsClick > SplashActivity.AdmobAdsShowClickSplash) {
                                SplashActivity.CountFBAdsClick = 0;
                                SplashActivity.CountAdmobAdsClick = 0;
                                SplashActivity.CountAdManagerAdsClick = 1;
                                SplashActivity.CountAdColonyAdsClick = 0;
                                SplashActivity.CountStartAppAdsClick = 0;
                                SplashActivity.CountQurekaAdsClick = 0;
                            }
                        }
                        else if (SplashActivity.CountAdManagerAdsClick <= SplashActivity.AdManagerAdsShowClickSplash
                                && SplashActivity.CountAdManagerAdsClick > 0) {
                            if (SplashActivity.AdManagerIntsAdsStatus.matches("0")
                                    && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                                ShowAdManagerInterstitialAds();
                            }
                            else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                            }
                            // Passing AdManagerAdsShowClickSplash moves the run on to AdColony.
                            SplashActivity.CountAdManagerAdsClick++;
                            if (SplashActivity.CountAdManagerAdsClick > SplashActivity.AdManagerAdsShowClickSplash) {
                                SplashActivity.CountFBAdsClick = 0;
                                SplashActivity.CountAdmobAdsClick = 0;
                                SplashActivity.CountAdManagerAdsClick = 0;
                                SplashActivity.CountAdColonyAdsClick = 1;
                                SplashActivity.CountStartAppAdsClick = 0;
                                SplashActivity.CountQurekaAdsClick = 0;
                            }
                        }
                        else if (SplashActivity.CountAdColonyAdsClick <= SplashActivity.AdColonyAdsShowClickSplash
                                && SplashActivity.CountAdColonyAdsClick > 0) {
                            if (SplashActivity.AdColonyInstAdsStatus.matches("0")
                                    && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                                ShowAdColonyInterstitialAds();
                            }
                            else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                            }
                            // Passing AdColonyAdsShowClickSplash moves the run on to StartApp.
                            SplashActivity.CountAdColonyAdsClick++;
                            if (SplashActivity.CountAdColonyAdsClick > SplashActivity.AdColonyAdsShowClickSplash) {
                                SplashActivity.CountFBAdsClick = 0;
                                SplashActivity.CountAdmobAdsClick = 0;
                                SplashActivity.CountAdManagerAdsClick = 0;
                                SplashActivity.CountAdColonyAdsClick = 0;
                                SplashActivity.CountStartAppAdsClick = 1;
                                SplashActivity.CountQurekaAdsClick = 0;
                            }
                        }
                        else if (SplashActivity.CountStartAppAdsClick <= SplashActivity.StartAppShowClickSplash
                                && SplashActivity.CountStartAppAdsClick > 0) {
                            if (SplashActivity.StartAppInstAdsStatus.matches("0")
                                    && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                                ShowStartAppInterstitialAds();
                            }
                            else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                            }
                            // Passing StartAppShowClickSplash moves the run on to the
                            // ShowQurekaAds dialog.
                            SplashActivity.CountStartAppAdsClick++;
                            if (SplashActivity.CountStartAppAdsClick > SplashActivity.StartAppShowClickSplash) {
                                SplashActivity.CountFBAdsClick = 0;
                                SplashActivity.CountAdmobAdsClick = 0;
                                SplashActivity.CountAdManagerAdsClick = 0;
                                SplashActivity.CountAdColonyAdsClick = 0;
                                SplashActivity.CountStartAppAdsClick = 0;
                                SplashActivity.CountQurekaAdsClick = 1;
                            }
                        }
                        else if (SplashActivity.CountQurekaAdsClick <= SplashActivity.QurekaAdsShowClickSplash
                                && SplashActivity.CountQurekaAdsClick > 0) {
                            if (SplashActivity.QurekaIntsAdsStatus.matches("0")
                                    && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                                ShowQurekaAds();
                            }
                            else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                            }
                            // This is the last network in the cycle, so passing its show count
                            // sets CountFBAdsClick to 1 and the rotation starts again from FB.
                            SplashActivity.CountQurekaAdsClick++;
                            if (SplashActivity.CountQurekaAdsClick > SplashActivity.QurekaAdsShowClickSplash) {
                                SplashActivity.CountFBAdsClick = 1;
                                SplashActivity.CountAdmobAdsClick = 0;
                                SplashActivity.CountAdManagerAdsClick = 0;
                                SplashActivity.CountAdColonyAdsClick = 0;
                                SplashActivity.CountStartAppAdsClick = 0;
                                SplashActivity.CountQurekaAdsClick = 0;
                            }
                        }
                    }
                }
            }
            else {
                // Settings outside both rotation modes show the fixed network named by
                // AdTypeSplash.
                ShowInterstitialAds();
            }
        }
        else {
            // Clicks that are not a multiple of DelayClickCountSplash skip ads entirely.
            ActivityIntent();
        }
    }

    /**
     * Called after a network fails, with that network's fallback code. The loading dialog is
     * dismissed only if it is still up, because a failure to show can come after a successful load
     * already dismissed it. An enabled target network is shown next. A disabled one passes on its
     * own failure code, and any code outside "1" to "6" finishes. Example: AdMob fails with
     * fallback "4"; if AdColony is enabled it shows, otherwise AdColonyOnFailedLoadAdsSplash
     * decides the next step.
     */
    public void LoadAdsOnInterstitialFailed(String AdType) {
        if (AdRotationHelper.loadingDialog.isShowing()) {
            AdRotationHelper.loadingDialog.dismiss();
        }
        if (AdType.matches("1")) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            }
            else {
                // A disabled network forwards its own fallback code, so the chain keeps moving
                // until it finds an enabled network or a code that is not recognised.
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }
        }
        else if (AdType.matches("2")) {
            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            }
            else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
            }
        }
        else if (AdType.matches("3")) {
            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            }
            else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
            }
        }
        else if (AdType.matches("4")) {
            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            }
            else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }
        }
        else if (AdType.matches("5")) {
            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            }
            else {
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        }
        else if (AdType.matches("6")) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            }
            else {
                // For this last network the recursion follows QurekaAdsStatusHideSplash, not a
                // separate failure code.
                LoadAdsOnInterstitialFailed(SplashActivity.QurekaAdsStatusHideSplash);
            }
        }
        else {
            // "0", an empty string or any unknown code ends the chain by finishing with no ad.
            ActivityIntent();
        }
    }

    /**
     * Redirects a banner request whose network has a master status other than "0" to that
     * network's hide code, then runs ShowBannerAds again with the new code. If the code is not 1
     * to 6, or the network's status is "0", nothing happens and no banner is loaded.
     */
    public void LoadBannerWhenAdsStatusHide(String AdsTypeBanner) {
        if (AdsTypeBanner.matches("1") && !SplashActivity.FBAdsStatusSplash.matches("0")) {
            ShowBannerAds(SplashActivity.FBAdsStatusHideSplash);
        }
        else if (AdsTypeBanner.matches("2") && !SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            ShowBannerAds(SplashActivity.AdmobAdsStatusHideSplash);
        }
        else if (AdsTypeBanner.matches("3") && !SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            ShowBannerAds(SplashActivity.AdManagerAdsStatusHideSplash);
        }
        else if (AdsTypeBanner.matches("4") &&!SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            ShowBannerAds(SplashActivity.AdColonyAdsStatusHideSplash);
        }
        else if (AdsTypeBanner.matches("5") &&!SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            ShowBannerAds(SplashActivity.StartAppAdsStatusHideSplash);
        }
        else if (AdsTypeBanner.matches("6") && !SplashActivity.QurekaAdsStatusSplash.matches("0")) {
            ShowBannerAds(SplashActivity.QurekaAdsStatusHideSplash);
        }
    }

    /**
     * Settles ties in per-network delay mode. The int setting LoadAdsDelayClickNotMatchSplash
     * names the network to use, and a disabled choice is replaced through that network's hide
     * code. Any value other than 1 to 6 passes to ShowInterstitialWhenAdsStatusHide, which uses
     * AdTypeSplash.
     */
    public void LoadInterstitialAdsDelayClickNotMatch() {
        if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 1) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
            }
        }
        else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 2) {
            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
            }
        }
        else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 3) {
            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
            }
        }
        else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 4) {
            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
            }
        }
        else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 5) {
            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
            }
        }
        else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 6) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
            }
        }
        else {
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    /**
     * Same dispatch as LoadAdsOnInterstitialFailed, but the walk follows hide codes instead of
     * failure codes and the loading dialog is left alone. Example: code "2" with AdMob disabled
     * and AdmobAdsStatusHideSplash "3" shows Ad Manager if it is enabled. An unrecognised code
     * finishes.
     */
    public void LoadInterstitialWhenAdsStatusHide(String AdType) {
        if (AdType.matches("1")) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            }
            else {
                // A disabled network forwards its own hide code. The walk stops at the first
                // enabled network or at a code that is not recognised.
                LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
            }
        }
        else if (AdType.matches("2")) {
            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
            }
        }
        else if (AdType.matches("3")) {
            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
            }
        }
        else if (AdType.matches("4")) {
            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
            }
        }
        else if (AdType.matches("5")) {
            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
            }
        }
        else if (AdType.matches("6")) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            }
            else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
            }
        }
        else {
            ActivityIntent();
        }
    }

    /**
     * Loads one banner for the given code. Codes 1 to 5 load only when the network's master status
     * is "0" and its banner flag is also "0". If the banner flag alone is off, no banner loads and
     * no other network is tried. A master status other than "0" falls to the else branch and the
     * hide-code redirect. Code "6" never redirects: it only hides the frame.
     */
    public void ShowBannerAds(final String AdType) {
        if (AdType.matches("1") && SplashActivity.FBAdsStatusSplash.matches("0")) {
            if (SplashActivity.FBAdsNativeBannerStatus.matches("0")) {
                FacebookAdsHelper.LoadNativeBannerAd(this, findViewById(R.id.NativeBannerAdLayout),
                        SplashActivity.FBNativeBannerIDList.get(AdRotationHelper.fbNativeBannerIndex), BannerAdsCardView);
            }
        }
        else if (AdType.matches("2") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdmobAdsBannerStatus.matches("0")) {
                // The AdMob view is created in code, given the unit at
                // AdmobBannerIDList[admobBannerIndex], and added to the layout before the helper
                // loads it.
                LinearLayout adViewLayout = findViewById(R.id.bannerId);
                AdView mAdAdmobView = new AdView(this);
                mAdAdmobView.setAdUnitId(SplashActivity.AdmobBannerIDList.get(AdRotationHelper.admobBannerIndex));
                adViewLayout.addView(mAdAdmobView);
                AdmobAdsHelper.loadBanner(this, mAdAdmobView, BannerAdsCardView);
            }
        }
        else if (AdType.matches("3") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdManagerAdsBannerStatus.matches("0")) {
                FrameLayout adViewLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                AdManagerAdView mAdManagerView = new AdManagerAdView(this);
                mAdManagerView.setAdUnitId(SplashActivity.AdManagerBannerIDList.get(AdRotationHelper.adManagerBannerIndex));
                mAdManagerView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // Old children are removed first, so calling this again replaces the Ad Manager
                // banner instead of stacking a second one.
                adViewLayout.removeAllViews();
                adViewLayout.addView(mAdManagerView);
                AdmobAdManagerAdsHelper.loadAdmobAdManagerBanner(this, mAdManagerView, BannerAdsCardView);
            }
        }
        else if (AdType.matches("4") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdColonyBannerAdsStatus.matches("0")) {
                AdColonyAdsHelper.AdColonyBannerAd(this, findViewById(R.id.AdColonyBannerAdLayout),
                        BannerAdsCardView, SplashActivity.AdColonyBannerIDList.get(AdRotationHelper.adColonyBannerIndex));
            }
        }
        else if (AdType.matches("5") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            if (SplashActivity.StartAppBannerAdsStatus.matches("0")) {
                StartAppAdsHelper.LoadStartAppBannerAds(findViewById(R.id.startAppBanner), BannerAdsCardView);
            }
        }
        else if (AdType.matches("6")) {
            // This layout is visible only when both the status and the banner flag are "0". If
            // either is off, the frame is hidden.
            if (SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                if (!SplashActivity.QurekaAdsBannerStatus.matches("0")) {
                    QurekaBannerFrameLayout.setVisibility(View.GONE);
                }
            }
            else {
                QurekaBannerFrameLayout.setVisibility(View.GONE);
            }
        }
        else {
            // Also reached for codes that are not recognised. The redirect then does nothing for
            // them.
            LoadBannerWhenAdsStatusHide(AdType);
        }
    }

    /**
     * Shows the single network named by AdTypeSplash when both of its status strings are "0".
     * Otherwise ShowInterstitialWhenAdsStatusHide either follows that network's hide code or
     * finishes.
     */
    public void ShowInterstitialAds() {
        if (SplashActivity.AdTypeSplash.matches("1") && SplashActivity.FBInstAdsStatus.matches("0")
                && SplashActivity.FBAdsStatusSplash.matches("0")) {
            ShowFacebookInterstitialAds();
        }
        else if (SplashActivity.AdTypeSplash.matches("2") && SplashActivity.AdmobIntsAdsStatus.matches("0")
                && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            ShowAdmobInterstitialAds();
        }
        else if (SplashActivity.AdTypeSplash.matches("3") && SplashActivity.AdManagerIntsAdsStatus.matches("0")
                && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            ShowAdManagerInterstitialAds();
        }
        else if (SplashActivity.AdTypeSplash.matches("4") && SplashActivity.AdColonyInstAdsStatus.matches("0")
                && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            ShowAdColonyInterstitialAds();
        }
        else if (SplashActivity.AdTypeSplash.matches("5") && SplashActivity.StartAppInstAdsStatus.matches("0")
                && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            ShowStartAppInterstitialAds();
        }
        else if (SplashActivity.AdTypeSplash.matches("6") && SplashActivity.QurekaIntsAdsStatus.matches("0")
                && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
            ShowQurekaAds();
        }
        else {
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    /**
     * Follows the hide code of AdTypeSplash's network only when that network is disabled by either
     * status string. If it is enabled, or AdTypeSplash is not recognised, it finishes without an
     * ad. This covers the out-of-range tie-breaker path.
     */
    public void ShowInterstitialWhenAdsStatusHide() {
        if (SplashActivity.AdTypeSplash.matches("1") &&
                (!SplashActivity.FBAdsStatusSplash.matches("0")
                || !SplashActivity.FBInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
        }
        else if (SplashActivity.AdTypeSplash.matches("2") &&
                (!SplashActivity.AdmobAdsStatusSplash.matches("0")
                || !SplashActivity.AdmobIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
        }
        else if (SplashActivity.AdTypeSplash.matches("3") &&
                (!SplashActivity.AdManagerAdsStatusSplash.matches("0")
                || !SplashActivity.AdManagerIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
        }
        else if (SplashActivity.AdTypeSplash.matches("4") &&
                (!SplashActivity.AdColonyAdsStatusSplash.matches("0")
                || !SplashActivity.AdColonyInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
        }
        else if (SplashActivity.AdTypeSplash.matches("5") &&
                (!SplashActivity.StartAppAdsStatusSplash.matches("0")
                || !SplashActivity.StartAppInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
        }
        else if (SplashActivity.AdTypeSplash.matches("6") &&
                (!SplashActivity.QurekaAdsStatusSplash.matches("0")
                || !SplashActivity.QurekaIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
        }
        else {
            ActivityIntent();
        }
    }

    /**
     * Shows a dialog with an image and a close button. The shared loading dialog is also shown,
     * and only the close button dismisses it. The image is AdRotationHelper.imageIds[imageIndex],
     * and tapping it opens QurekaLinkList[qurekaLinkIndex]. The dialog cannot be cancelled, so the
     * close button is the only way out of it.
     */
    public void ShowQurekaAds() {
        AdRotationHelper.showAdLoadDialog(this);
        Dialog qureka_inst_dialog = new Dialog(this);
        qureka_inst_dialog.setCancelable(false);
        qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
        // A transparent window background means only the layout's own graphics show around the
        // content.
        qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);
        final ImageView QurekaInstImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);
        Glide.with(this).load(AdRotationHelper.imageIds[AdRotationHelper.imageIndex]).into(QurekaInstImageView);
        // When QurekaInstCloseStatusSplash is "0" the button starts as the next icon, and the
        // first tap opens the link. Any other value shows the close icon from the start.
        if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
            CloseImageView.setImageResource(R.drawable.qinst_next);
        }
        else {
            CloseImageView.setImageResource(R.drawable.qinst_close);
        }
        // Each tap on the image opens the link and leaves the dialog open, so it can be tapped
        // again.
        QurekaInstImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent CustomTabIntent = IntentHelper.createIntent(Intent.ACTION_VIEW, "com.android.chrome");
                CustomTabIntent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                startActivity(CustomTabIntent);
            }
        });
        CloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is dismissed on every tap of this button, the first tap of
                // the two-tap mode included.
                AdRotationHelper.loadingDialog.dismiss();
                if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
                    // Two-tap mode. The first tap swaps in the close icon, opens the link in the
                    // same browser package used elsewhere, and sets the toggle to 1. The second
                    // tap resets the toggle, records an impression, dismisses the dialog and
                    // finishes.
                    if (QurekaCloseClickCount == 0) {
                        CloseImageView.setImageResource(R.drawable.qinst_close);
                        Intent CustomTabIntent = new Intent(Intent.ACTION_VIEW);
                        CustomTabIntent.setPackage("com.android.chrome");
                        CustomTabIntent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                        startActivity(CustomTabIntent);
                        QurekaCloseClickCount = 1;
                    }
                    else if (QurekaCloseClickCount == 1) {
                        QurekaCloseClickCount = 0;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                        qureka_inst_dialog.dismiss();
                        ActivityIntent();
                    }
                }
                else {
                    // In single-tap mode one tap records the impression, closes the dialog and
                    // finishes.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                    qureka_inst_dialog.dismiss();
                    ActivityIntent();
                }
            }
        });
        // Shown last, after both click listeners are attached, so no tap can reach the buttons
        // before they are wired.
        qureka_inst_dialog.show();
    }

    /**
     * Loads through the shared StartAppAd and shows it in onReceiveAd. The loading dialog is
     * dismissed only in adHidden, so it stays behind the ad while it is on screen. A failure to
     * load or display records a failed event and falls back through StartAppOnFailedLoadAdsSplash.
     */
    public void ShowStartAppInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        // Hiding counts as the impression. The count, the dialog dismissal and the
                        // finish all wait until the user leaves the ad.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialImpressionEvent);
                        AdRotationHelper.loadingDialog.dismiss();
                        ActivityIntent();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        // Clicks are only counted. The flow continues when the ad is hidden.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        });

    }

    /**
     * Sets up the page only when a network is available. The ID picks run first, then the banner,
     * then the exit label listener. Without a network, only the no-internet dialog is shown and
     * the exit label gets no listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below.
        setContentView(R.layout.activity_monster);
        /* sets screen to fullscreen */
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Built before any AdRotationHelper call. The instance itself is not kept.
        new PreferenceHelper(this);
        /* MAIN AD IMPLEMENTATION WORK */
        // proceeds only when a network connection is available
        if (AdRotationHelper.isNetworkAvailable(this)) {
            // The banner and interstitial code reads list entries at AdRotationHelper's index
            // fields, so these pick calls come before the first banner load.
            AdRotationHelper.pickFacebookIds();
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();

            // initize empty cardview
            BannerAdsCardView = findViewById(R.id.BannerAdsCardView);
            // Both views must be assigned before ShowBannerAds. The helpers receive the card, and
            // code "6" changes the frame's visibility.
            QurekaBannerFrameLayout = findViewById(R.id.QurekaBannerFrameLayout);

            // picks the banner network from AdsTypeInterstitialSplash
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0"))
                ShowBannerAds(SplashActivity.AdTypeSplash);
            else
                ShowBannerAds(SplashActivity.AdTypeBannerSplash);

            QurekaBannerImageview = findViewById(R.id.QurekaBannerImageview);
            // The banner image opens the current link directly and does not go through
            // IntentActivity or the click counters.
            QurekaBannerImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent CustomTabIntent = IntentHelper.createIntent(Intent.ACTION_VIEW, "com.android.chrome");
                    CustomTabIntent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(CustomTabIntent);
                }
            });
            /* UI MAIN IMPLEMENTATION WORK */
            // initializes the exit button and the animated image
            ExitTextView = findViewById(R.id.ExitTextView);
            GifImageView = findViewById(R.id.GifImageView);

            // loads the animated gif
            Glide.with(this).load(R.drawable.monstergif).into(GifImageView);
            // The exit label is the only caller of IntentActivity, so every interstitial decision
            // starts from a tap here.
            ExitTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentActivity();
                }
            });
        }
        else {
            /* UI USER SUPPORT WORK */
            // show no internet dialog to user
            AdRotationHelper.showInternetCheckDialog(this);
        }
    }

    /**
     * Adjusts the live-user counter downward 500 ms after the pause. The Handler uses the main
     * thread's looper, and the runnable is never removed, so it still runs after ActivityIntent
     * has finished this activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, false);
            }
        }, 500);
    }

    /**
     * Adjusts the same live-user counter upward, but after a longer 1000 ms delay than the pause
     * adjustment.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }

    /**
     * super is not called, so back presses are ignored. This class finishes itself only through
     * ActivityIntent.
     */
    @Override
    public void onBackPressed() {
        /* HW BACK BTN HANDLER */
        // left empty to disable the hardware back button
    }
}
