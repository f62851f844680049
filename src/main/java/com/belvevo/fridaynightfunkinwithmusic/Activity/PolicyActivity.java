/*
 * Shows a privacy-policy screen whose Agree button, once the term box is ticked, stores acceptance
 * in preferences and then runs an interstitial ad step before opening the report screen.
 * IntentActivity chooses a network from click counters and settings kept as static fields on
 * SplashActivity. Each Show method loads and displays one network's ad, records impressions,
 * failures and clicks through AdRotationHelper, and calls ActivityIntent when the ad closes.
 * Failed ads go to LoadAdsOnInterstitialFailed and disabled networks go to
 * LoadInterstitialWhenAdsStatusHide; each picks a substitute by a code from "1" to "6" or opens
 * the next screen. ActivityIntent needs the intent field, which the Agree handler sets before the
 * flow starts.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;
import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdColonyAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.FacebookAdsHelper;
import com.bumptech.glide.Glide;
import com.belvevo.fridaynightfunkinwithmusic.R;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Holds at most one ad object per network in the fields below, and sets each to null in one or
 * more of its callbacks. All network-choice state (counters, status flags, fallback codes, ID
 * lists) is read from or written to static fields on SplashActivity and AdRotationHelper, so it
 * outlives this activity after finish().
 */
public class PolicyActivity extends AppCompatActivity {
    private LinearLayout AgreeLinearLayout;
    private TextView termTextview, PolicyTextView;
    private CheckBox termCheckbox;
    /**
     * Assigned only in the Agree handler, just before IntentActivity runs. Every end of the ad
     * flow calls ActivityIntent, which passes this value to startActivity, so ActivityIntent must
     * not run before that assignment.
     */
    private Intent intent;
    private InterstitialAd interstitialAd;
    private AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Uses its full package name because the Facebook InterstitialAd import already owns the
     * simple name InterstitialAd, which the field above uses.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private AdColonyInterstitial adColonyInterstitial;
    /**
     * Built during field initialization with this activity as its argument. The one instance is
     * reused by every ShowStartAppInterstitialAds call made on this activity.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Kept across calls. ShowQurekaAds reads it to tell the first tap on the close icon from the
     * second, and resets it to 0 after the second tap, so a later dialog begins at the first step
     * again. It only matters when QurekaInstCloseStatusSplash is "0".
     */
    public int QurekaCloseClickCount = 0;

    /**
     * Shows the loading dialog, then makes a request for the zone ID at adColonyInstIndex. The
     * loading dialog is dismissed here only just before show() is called; failure paths leave that
     * to LoadAdsOnInterstitialFailed.
     */
    private void ShowAdColonyInterstitialAds(){
        AdRotationHelper.showAdLoadDialog(this);
        // The zone ID is SplashActivity.AdColonyInstIDList at AdRotationHelper.adColonyInstIndex.
        // The get throws IndexOutOfBoundsException if that index is past the end of the list.
        AdColonyAdsHelper.setAdColonyInterstitialAd(this, SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), new AdColonyInterstitialListener() {
            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                if (adColonyInterstitial != null) {
                    adColonyInterstitial.destroy();
                    adColonyInterstitial = null;
                }
                // The impression is counted only when the ad closes, not when it opens. An ad that
                // opens but never closes is therefore never counted, and the next screen is never
                // opened for it.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                adColonyInterstitial = ad;
                // A filled request still counts as a failure when the ad object is null or
                // isExpired() returns true, and then follows AdColonyOnFailedLoadAdsSplash.
                if (adColonyInterstitial == null || adColonyInterstitial.isExpired()) {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
                } else {
                    AdRotationHelper.loadingDialog.dismiss();
                    adColonyInterstitial.show();
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Passes the same zone ID and this same listener to AdColony.requestInterstitial, so the callbacks above
                // still decide the outcome.
                AdColony.requestInterstitial(SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), this);
            }
        });
    }

    /**
     * Loads one Ad Manager interstitial for the unit at AdRotationHelper.adManagerInstIndex in
     * SplashActivity.AdManagerInstIDList, with the loading dialog open while it loads. The ad is
     * shown as soon as it loads. When it is dismissed, an impression is counted and the next
     * screen opens. A load failure, a null ad or a failure to show is counted as a failure and
     * handed to LoadAdsOnInterstitialFailed with AdManagerOnFailedLoadAdsSplash.
     */
    private void ShowAdManagerInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this, SplashActivity.AdManagerInstIDList.get(AdRotationHelper.adManagerInstIndex), adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                adManagerInterstitialAd = null;
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);

            }

            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
                // The callback parameter shadows the field of the same name, so
                // PolicyActivity.this is needed to store it. The null check then reads the stored
                // field.
                PolicyActivity.this.adManagerInterstitialAd = adManagerInterstitialAd;
                if (PolicyActivity.this.adManagerInterstitialAd == null) {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                } else {
                    PolicyActivity.this.adManagerInterstitialAd.show(PolicyActivity.this);
                    AdRotationHelper.loadingDialog.dismiss();
                    PolicyActivity.this.adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal is the only exit that counts as success. The impression
                            // and the move to the next screen happen here, not in
                            // onAdShowedFullScreenContent.
                            PolicyActivity.this.adManagerInterstitialAd = null;
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialImpressionEvent);
                            ActivityIntent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError e) {
                            PolicyActivity.this.adManagerInterstitialAd = null;
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only the activity's reference is dropped here. The ad object keeps
                            // this callback, so the dismissal callback above still runs after the
                            // field is null.
                            PolicyActivity.this.adManagerInterstitialAd = null;
                        }
                    });
                }
            }
        });
    }

    /**
     * Same shape as ShowAdManagerInterstitialAds, but it uses a plain AdRequest, the unit at
     * AdRotationHelper.admobInstIndex in SplashActivity.AdmobInstIDList, the Admob event names,
     * and AdmobOnFailedLoadAdsSplash as the failure setting.
     */
    private void ShowAdmobInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, SplashActivity.AdmobInstIDList.get(AdRotationHelper.admobInstIndex), interstitialAdRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        PolicyActivity.this.mInterstitialAd = interstitialAd;
                        if (PolicyActivity.this.mInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                        } else {
                            PolicyActivity.this.mInterstitialAd.show(PolicyActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            // Here the field is cleared only in onAdShowedFullScreenContent and on
                            // load failure. Dismissal counts the impression and opens the next
                            // screen; a failure to show counts a failure and follows the Admob
                            // failure setting.
                            PolicyActivity.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError e) {
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                                    LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    PolicyActivity.this.mInterstitialAd = null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError e) {
                        PolicyActivity.this.mInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);

                    }
                });

    }

    /**
     * Creates an ad through FacebookAdsHelper for the ID at AdRotationHelper.fbInstIndex, starts
     * loadAd(), opens the loading dialog, then passes the listener to
     * FacebookAdsHelper.setFacebokInterstitialAD. Unlike the other Show methods, the dialog opens
     * after loading has started. onAdLoaded shows the ad. Dismissal counts an impression and opens
     * the next screen. Errors count a failure and follow FBOnFailedLoadAdsSplash. Clicks are
     * counted without ending the flow.
     */
    private void ShowFacebookInterstitialAds() {
        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(PolicyActivity.this, SplashActivity.FBInstIDList.get(AdRotationHelper.fbInstIndex));
        interstitialAd.loadAd();
        AdRotationHelper.showAdLoadDialog(PolicyActivity.this);
        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is released before ActivityIntent, so a later call on this activity
                // always builds and loads a new ad instead of reusing this one.
                interstitialAd.destroy();
                interstitialAd = null;
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialImpressionEvent);
                    ActivityIntent();

            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                if (interstitialAd != null ){
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Showing needs both a non-null field and isAdLoaded() returning true. If either
                // check fails, the case is counted as a failure even though onAdLoaded fired, and
                // FBOnFailedLoadAdsSplash picks what comes next.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    AdRotationHelper.loadingDialog.dismiss();
                } else {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialClickEvent);
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    // Picks the ad network for this click from the click counters and the remote settings
    public void IntentActivity() {
        // Runs before any check below reads AdRotationHelper.clickCount.
        AdRotationHelper.rotateAdTypeOnClick(this);
        // Outer gate. With DelayClickCountSplash set to 3, clickCount values 3, 6 and 9 go on to
        // the ad logic, and every other value skips straight to ActivityIntent with no ad. A value
        // of 0 makes the % throw ArithmeticException.
        if (AdRotationHelper.clickCount % SplashActivity.DelayClickCountSplash == 0) {
            // When both settings are 0, the per-network schedules below are used. Any other value
            // in either one sends the click to ShowInterstitialAds, which uses the single
            // AdTypeSplash choice.
            if (SplashActivity.AdsChangeClickSplash == 0 && SplashActivity.DelayDayCountSplash == 0) {
                // The modulo schedule applies only when the global delay is 1, so every click
                // passes the gate above, and all six per-network delays are at least 1, which
                // keeps every % below from dividing by zero. Branches are tested in a fixed order:
                // FB, Admob, AdManager, AdColony, StartApp, Qureka. The first network whose delay
                // divides clickCount handles the click.
                if (SplashActivity.DelayClickCountSplash == 1 && SplashActivity.FBAdsDelayClickSplash >= 1 && SplashActivity.AdmobAdsDelayClickSplash >= 1 && SplashActivity.AdManagerAdsDelayClickSplash >= 1 && SplashActivity.AdColonyAdsDelayClickSplash >= 1 && SplashActivity.StartAppAdsDelayClickSplash >= 1 && SplashActivity.QurekaAdsDelayClickSplash >= 1) {
                    if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            // The FB test inside each term is already known to be true here, so
                            // the condition holds when clickCount is also a multiple of any other
                            // network's delay. Example with FB 2, Admob 3 and the rest 5, 7, 11,
                            // 13: click 4 shows FB, and click 6 is a multiple of both 2 and 3, so
                            // it goes to LoadInterstitialAdsDelayClickNotMatch.
                            if ((AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)|| (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowFacebookInterstitialAds();
                            }
                        } else {
                            // FB was picked by the schedule but one of its two status strings is
                            // not "0". The hide chain starts from FBAdsStatusHideSplash instead of
                            // showing FB.
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            if ((AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0)|| (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdmobInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        }
                    }else if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            if ((AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0)|| (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdManagerInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        }
                    }else if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            if ((AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0)|| (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdColonyInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        }
                    }
                    else if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            if ((AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0)|| (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowStartAppInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        }
                    }
                    else if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            if ((AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0)|| (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0)||(AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowQurekaAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                    } else {
                        // No network's delay divides clickCount, so the next screen opens with no
                        // ad. Example with delays 2, 3, 5, 7, 11, 13: click 1 ends here.
                        ActivityIntent();
                    }
                } else if (SplashActivity.AdmobAdsShowClickSplash != 0 && SplashActivity.FBAdsShowClickSplash != 0 && SplashActivity.AdManagerAdsShowClickSplash != 0 && SplashActivity.AdColonyAdsShowClickSplash != 0 && SplashActivity.StartAppShowClickSplash != 0 && SplashActivity.QurekaAdsShowClickSplash != 0) {
                    if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            ShowFacebookInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                        // The counter advances whether the ad was shown or the hide chain ran, so
                        // a disabled network still uses up its turns. Example with
                        // FBAdsShowClickSplash 2, starting from CountFBAdsClick 1: this click
                        // makes it 2, the next makes it 3, which is over 2, so the block below
                        // gives the following click to Admob.
                        SplashActivity.CountFBAdsClick++;

                        if (SplashActivity.CountFBAdsClick > SplashActivity.FBAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 1;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    } else if (SplashActivity.CountAdmobAdsClick <= SplashActivity.AdmobAdsShowClickSplash && SplashActivity.CountAdmobAdsClick > 0) {
                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            ShowAdmobInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        }
                        SplashActivity.CountAdmobAdsClick++;

                        if (SplashActivity.CountAdmobAdsClick > SplashActivity.AdmobAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 1;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }

                    }else if (SplashActivity.CountAdManagerAdsClick <= SplashActivity.AdManagerAdsShowClickSplash && SplashActivity.CountAdManagerAdsClick > 0) {
                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            ShowAdManagerInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        }
                        SplashActivity.CountAdManagerAdsClick++;

                        if (SplashActivity.CountAdManagerAdsClick > SplashActivity.AdManagerAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 1;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }else if (SplashActivity.CountAdColonyAdsClick <= SplashActivity.AdColonyAdsShowClickSplash && SplashActivity.CountAdColonyAdsClick > 0) {
                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            ShowAdColonyInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        }
                        SplashActivity.CountAdColonyAdsClick++;

                        if (SplashActivity.CountAdColonyAdsClick > SplashActivity.AdColonyAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 1;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }else if (SplashActivity.CountStartAppAdsClick <= SplashActivity.StartAppShowClickSplash && SplashActivity.CountStartAppAdsClick > 0) {
                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            ShowStartAppInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        }
                        SplashActivity.CountStartAppAdsClick++;

                        if (SplashActivity.CountStartAppAdsClick > SplashActivity.StartAppShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 1;
                        }
                    }else if (SplashActivity.CountQurekaAdsClick <= SplashActivity.QurekaAdsShowClickSplash && SplashActivity.CountQurekaAdsClick > 0) {
                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            ShowQurekaAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                        SplashActivity.CountQurekaAdsClick++;

                        // Passing the Qureka show count starts FB at 1 again, which closes the
                        // cycle.
                        if (SplashActivity.CountQurekaAdsClick > SplashActivity.QurekaAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 1;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }
                } else {
                    // At least one per-network show count is 0, so sequential rotation is off and
                    // the single AdTypeSplash choice is used.
                    ShowInterstitialAds();
                }
            } else {
                // AdsChangeClickSplash or DelayDayCountSplash is non-zero, so neither per-network
                // schedule runs and the click uses the single AdTypeSplash choice.
                ShowInterstitialAds();
            }
        } else {
            ActivityIntent();
        }
    }

    /**
     * The shared exit of every ad path and fallback chain. It starts the screen held in intent and
     * then calls finish(), so this screen is removed from the task and Back on the next screen
     * does not return to it.
     */
    public void ActivityIntent() {
        startActivity(intent);
        finish();
    }

    /**
     * Chooses by AdTypeSplash alone, using the same numbering as the fallback codes: "1" FB, "2"
     * Admob, "3" AdManager, "4" AdColony, "5" StartApp, "6" ShowQurekaAds. A network is shown only
     * when both of its status strings are "0". A disabled network, or any other AdTypeSplash
     * value, goes to ShowInterstitialWhenAdsStatusHide.
     */
    public void ShowInterstitialAds() {
        // String.matches tests the whole string against a regular expression, so "1" and "0" match
        // only those exact strings. A value like " 0" or "00" counts as disabled, and a null
        // setting throws NullPointerException.
        if (SplashActivity.AdTypeSplash.matches("1") && SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
            ShowFacebookInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("2") && SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            ShowAdmobInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("3") && SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            ShowAdManagerInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("4") && SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            ShowAdColonyInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("5") && SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            ShowStartAppInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("6") && SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
            ShowQurekaAds();
        } else {
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    /**
     * Runs when the modulo schedule lands on a click that is a multiple of two or more network
     * delays. LoadAdsDelayClickNotMatchSplash is an int, unlike the string codes elsewhere, but
     * uses the same 1-to-6 numbering. A disabled network starts its hide chain. Any other number
     * goes to ShowInterstitialWhenAdsStatusHide, which reads AdTypeSplash instead; if that network
     * is enabled, the click opens the next screen with no ad.
     */
    public void LoadInterstitialAdsDelayClickNotMatch() {
        if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 1) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 2) {
            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 3) {
            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 4) {
            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 5) {
            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 6) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
            }
        } else {
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    /**
     * Fallback after a load or show failure. AdType values "1" to "6" name the next network. When
     * that network is disabled, its own failure setting is followed instead, and any other value
     * opens the next screen with no ad.
     */
    public void LoadAdsOnInterstitialFailed(String AdType) {
        // On load failures, the loading dialog opened by the failing Show method is still up.
        // After a failure to show on the Google paths it has already been dismissed, which the
        // isShowing() check allows for. Closing it here comes before the next Show method opens
        // its own.
        if (AdRotationHelper.loadingDialog.isShowing()) {
            AdRotationHelper.loadingDialog.dismiss();
        }
        // Example: an Admob load failure with AdmobOnFailedLoadAdsSplash "4" and AdColony enabled
        // calls ShowAdColonyInterstitialAds. If AdColony is disabled,
        // AdColonyOnFailedLoadAdsSplash chooses again. A value outside "1" to "6" ends at
        // ActivityIntent.
        if (AdType.matches("1")) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }
        } else if (AdType.matches("2")) {
            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
            }
        } else if (AdType.matches("3")) {
            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
            }
        } else if (AdType.matches("4")) {
            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }
        } else if (AdType.matches("5")) {
            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        } else if (AdType.matches("6")) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.QurekaAdsStatusHideSplash);
            }
        } else {
            ActivityIntent();
        }

    }

    /**
     * Substitute chain for a disabled network. AdType values "1" to "6" name the substitute; if it
     * is disabled too, its own hide setting is followed, and any other value opens the next screen.
     * Every shown caller reaches it before a Show method has opened the loading dialog, so unlike
     * LoadAdsOnInterstitialFailed it does not dismiss one.
     */
    public void LoadInterstitialWhenAdsStatusHide(String AdType) {
        // Example: FB was chosen but is disabled, and FBAdsStatusHideSplash is "2". Admob is shown
        // if enabled; otherwise AdmobAdsStatusHideSplash decides. "0", or any value outside "1" to
        // "6", opens the next screen with no ad.
        if (AdType.matches("1")) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
            }
        } else if (AdType.matches("2")) {
            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
            }
        } else if (AdType.matches("3")) {
            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
            }
        } else if (AdType.matches("4")) {
            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
            }
        } else if (AdType.matches("5")) {
            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
            }
        } else if (AdType.matches("6")) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
            }
        } else {
            ActivityIntent();
        }
    }

    /**
     * Entered when ShowInterstitialAds could not show the AdTypeSplash network, or from
     * LoadInterstitialAdsDelayClickNotMatch with an unknown code. A branch runs only when
     * AdTypeSplash names a network and at least one of its two status strings is not "0"; that
     * network's hide setting then takes over. An enabled network, or an unknown AdTypeSplash
     * value, opens the next screen with no ad.
     */
    public void ShowInterstitialWhenAdsStatusHide() {
        if (SplashActivity.AdTypeSplash.matches("1") && (!SplashActivity.FBAdsStatusSplash.matches("0") || !SplashActivity.FBInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("2") && (!SplashActivity.AdmobAdsStatusSplash.matches("0") || !SplashActivity.AdmobIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("3") && (!SplashActivity.AdManagerAdsStatusSplash.matches("0") || !SplashActivity.AdManagerIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("4") && (!SplashActivity.AdColonyAdsStatusSplash.matches("0") || !SplashActivity.AdColonyInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("5") && (!SplashActivity.StartAppAdsStatusSplash.matches("0") || !SplashActivity.StartAppInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("6") && (!SplashActivity.QurekaAdsStatusSplash.matches("0") || !SplashActivity.QurekaIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
        } else {
            ActivityIntent();
        }
    }

    /**
     * Shows an image ad in a custom dialog instead of an SDK ad. The image at
     * AdRotationHelper.imageIndex is loaded with Glide, tapping the image opens the link at
     * AdRotationHelper.qurekaLinkIndex in a browser, and only the close icon ends the flow. There
     * is no load step that can fail, so this method never reaches LoadAdsOnInterstitialFailed.
     */
    public void ShowQurekaAds() {
        AdRotationHelper.showAdLoadDialog(PolicyActivity.this);
        Dialog qureka_inst_dialog = new Dialog(this);
        // Because the dialog is not cancelable, Back and taps outside it do not close it; the
        // close icon is the only exit.
        qureka_inst_dialog.setCancelable(false);
        qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
        qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);
        ImageView qurekaImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);
        Glide.with(PolicyActivity.this).load(AdRotationHelper.imageIds[AdRotationHelper.imageIndex]).into(qurekaImageView);
        // When QurekaInstCloseStatusSplash is "0", the icon starts as qinst_next and becomes
        // qinst_close after the first tap. Any other value shows qinst_close from the start, and
        // one tap closes the dialog.
        if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
            CloseImageView.setImageResource(R.drawable.qinst_next);
        } else {
            CloseImageView.setImageResource(R.drawable.qinst_close);
        }
        qurekaImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setPackage limits the intent to that one browser package. If that package is not
                // installed, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                startActivity(intent);
            }
        });
        CloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog opened at the top is dismissed on the first tap of the close
                // icon in both modes. In the two-step mode it is gone while this dialog stays
                // open.
                AdRotationHelper.loadingDialog.dismiss();
                if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
                    // Two-step close. The first tap swaps the icon, opens the link and sets the
                    // counter to 1. The second tap resets the counter to 0, counts the impression,
                    // closes the dialog and opens the next screen.
                    if (QurekaCloseClickCount == 0) {
                        CloseImageView.setImageResource(R.drawable.qinst_close);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                        startActivity(intent);
                        QurekaCloseClickCount = 1;
                    } else if (QurekaCloseClickCount == 1) {
                        QurekaCloseClickCount = 0;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                        qureka_inst_dialog.dismiss();
                        ActivityIntent();
                    }
                } else {
                    // One-step close: a single tap counts the impression, closes the dialog and
                    // opens the next screen.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                    qureka_inst_dialog.dismiss();
                    ActivityIntent();
                }
            }
        });
        qureka_inst_dialog.show();
    }
    /**
     * Loads through the shared startAppAd and shows the ad as soon as onReceiveAd fires. The
     * loading dialog stays open under the ad until adHidden, which counts the impression,
     * dismisses the dialog and opens the next screen. A failure to receive or to display counts a
     * failure and follows StartAppOnFailedLoadAdsSplash, whose handler dismisses the dialog.
     * Clicks are counted without ending the flow.
     */
    public void ShowStartAppInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    }
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialImpressionEvent);
                        AdRotationHelper.loadingDialog.dismiss();
                        ActivityIntent();
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialClickEvent);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The new PreferenceHelper is not stored, so only the constructor's effect matters. The
        // Agree handler below uses the static PreferenceHelper.prefsEditor.
        new PreferenceHelper(this);

        // Without a network, no views are looked up and no listeners are attached; only the
        // internet dialog is shown, so tapping Agree does nothing.
        if (AdRotationHelper.isNetworkAvailable(this)) {
            // These pick calls run before any Show method reads SplashActivity's ID lists at
            // AdRotationHelper's index fields. StartApp has no pick call, and
            // ShowStartAppInterstitialAds reads no ID list.
            AdRotationHelper.pickFacebookIds();
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();

            PolicyTextView = findViewById(R.id.PolicyTextView);
            termCheckbox =  findViewById(R.id.termCheckbox);
            termTextview = findViewById(R.id.termTextview);
            AgreeLinearLayout = findViewById(R.id.AgreeLinearLayout);
            // The policy text is a fixed string set in code, not a resource, so changing the
            // wording means editing this literal.
            PolicyTextView.setText("Welcome to the Example Studio Privacy Policy \n\n\n\n        This SERVICE is provided by Example Studio at no cost and is intended for use as is.\n\n" +
                    "This page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information if anyone decided to use my Service.\n\n" +
                    "If you choose to use my Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that I collect is used for providing and improving the Service. I will not use or share your information with anyone except as described in this Privacy Policy.\n\n" +
                    "The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which is accessible at all apps unless otherwise defined in this Privacy Policy.\n\n" +
                    "1. Information Collection and Use\n\nFor a better experience, while using our Service, I may require you to provide us with certain personally identifiable information, including but not limited to No any data collect, no personal information collect. The information that I request will be retained on your device and is not collected by me in any way.\n\n" +
                    "The app does use third party services that may collect information used to identify you.\n\nLink to privacy policy of third party service providers used by the app\n\n" +
                    "Google Play Services\nFacebook\n" +

                    "2. Log Data\n\nI want to inform you that whenever you use my Service, in a case of an error in the app I collect data and information (through third party products) on your phone called Log Data. This Log Data may include information such as your device Internet Protocol (“IP”) address, device name, operating system version, the configuration of the app when utilizing my Service, the time and date of your use of the Service, and other statistics.\n\n" +
                    "3. Cookies\n\nCookies are files with a small amount of data that are commonly used as anonymous unique identifiers. These are sent to your browser from the websites that you visit and are stored on your device's internal memory.\n\n" +
                    "This Service does not use these “cookies” explicitly. However, the app may use third party code and libraries that use “cookies” to collect information and improve their services. You have the option to either accept or refuse these cookies and know when a cookie is being sent to your device. If you choose to refuse our cookies, you may not be able to use some portions of this Service.\n\n" +
                    "4. Service Providers\n\nI may employ third-party companies and individuals due to the following reasons:\n\n" +
                    "To facilitate our Service;\nTo provide the Service on our behalf;\nTo perform Service-related services; or\nTo assist us in analyzing how our Service is used.\n" +
                    "I want to inform users of this Service that these third parties have access to your Personal Information. The reason is to perform the tasks assigned to them on our behalf. However, they are obligated not to disclose or use the information for any other purpose.\n\n" +
                    "5. Security\n\nI value your trust in providing us your Personal Information, thus we are striving to use commercially acceptable means of protecting it. But remember that no method of transmission over the internet, or method of electronic storage is 100% secure and reliable, and I cannot guarantee its absolute security.\n\n" +
                    "6. Links to Other Sites\n\nThis Service may contain links to other sites. If you click on a third-party link, you will be directed to that site. Note that these external sites are not operated by me. Therefore, I strongly advise you to review the Privacy Policy of these websites. I have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services.\n\n" +
                    "7. Children’s Privacy\n\nThese Services do not address anyone under the age of 13. I do not knowingly collect personally identifiable information from children under 13. In the case I discover that a child under 13 has provided me with personal information, I immediately delete this from our servers. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact me so that I will be able to do necessary actions.\n\n" +
                    "8. Changes to This Privacy Policy\n\nI may update our Privacy Policy from time to time. Thus, you are advised to review this page periodically for any changes. I will notify you of any changes by posting the new Privacy Policy on this page. These changes are effective immediately after they are posted on this page.\n\n" +
                    "9. Contact Us\n\nIf you have any questions or suggestions about my Privacy Policy, do not hesitate to contact me at support@studio.example.");


            termCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox toggles itself before its click listener runs, so forcing true
                    // here means a tap can tick the box but never untick it.
                    termCheckbox.setChecked(true);
                }
            });
            termTextview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the label ticks the box too; nothing on this screen ever unticks it.
                    termCheckbox.setChecked(true);
                }
            });
            AgreeLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (termCheckbox.isChecked()) {
                        // commit() writes synchronously, so acceptance is stored before any ad is
                        // requested, and it stays stored whatever the ad flow does afterwards.
                        PreferenceHelper.prefsEditor.putInt("PolicyST", 1);
                        PreferenceHelper.prefsEditor.commit();
                        // Each Agree tap rebuilds the intent and runs IntentActivity again, which
                        // counts as another click for the ad rotation.
                        intent = new Intent(PolicyActivity.this, ReportActivity.class);
                        IntentActivity();
                    } else {
                        Toast.makeText(PolicyActivity.this, "Accept Term & Condition", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            AdRotationHelper.showInternetCheckDialog(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // new Handler() with no Looper binds to the calling thread's looper, which is the main
        // thread in a lifecycle callback. The posted Runnable is not removed anywhere here, so it
        // still runs after finish().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example of timing: a pause at 0 ms followed by a resume at 100 ms applies this
                // decrement at 500 ms and the increment at 1100 ms. The two delays keep that order
                // for a quick pause and resume.
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, false);
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This uses the same stored count as onPause but adjusts it the other way; the
                // 1000 ms delay puts it after any decrement posted by a pause just before.
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }
}
