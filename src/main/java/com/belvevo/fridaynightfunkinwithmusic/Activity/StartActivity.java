/*
 * Runs the start screen, which fills a native slot and a banner slot from one of six ad networks
 * and, on a tap of the start area, decides whether an interstitial is shown before moving on to
 * the next screen. All choices come from static configuration on SplashActivity: string status
 * flags that let a network run only when they are "0", network codes "1" to "6" (Facebook, Admob,
 * Ad Manager, AdColony, StartApp, Qureka) and per-network hide and failure codes that name another
 * network to try. IntentActivity picks a network by click counts, the Show*InterstitialAds methods
 * load and display it, and an ad being dismissed or closed ends in ActivityIntent. A load or
 * display failure re-enters LoadAdsOnInterstitialFailed with the failing network's fallback code.
 * Rotation indices, the click count and event counters live in AdRotationHelper.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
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
import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;
import app.ads.UpdateAppClickListener;

import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdColonyAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdmobAdManagerAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdmobAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.FacebookAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.StartAppAdsHelper;
import com.bumptech.glide.Glide;
import com.belvevo.fridaynightfunkinwithmusic.R;
import com.facebook.ads.Ad;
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
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Keeps the interstitial currently in play for each network in its own field so that the
 * asynchronous callbacks can show, destroy or clear it, and keeps the views the native and banner
 * loaders write into.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Set in the Ad Manager load callback and set back to null when the ad shows, is dismissed,
     * fails to show or fails to load.
     */
    private AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Admob counterpart of adManagerInterstitialAd, written in the Admob load callback and cleared
     * when the ad shows or fails to load.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Counts taps on the Qureka dialog's close icon while QurekaInstCloseStatusSplash is "0". At 0
     * the next tap opens the link, and at 1 the next tap closes the dialog and leaves the screen.
     * The second tap resets it to 0.
     */
    public int QurekaCloseClickCount = 0;
   private LinearLayout   startLinearLayout;
    private ImageView QurekaNativeImageView, QurekaBannerImageview;
    private ImageView Qimag1ImageView,Qimag2ImageView;
    private CardView NativeAdsCardView, BannerAdsCardView;
    private StartAppAd startAppAd;
    private AdColonyInterstitial adColonyInterstitial;
    private FrameLayout QurekaBannerFrameLayout, QurekaNativeFrameLayout;
    /**
     * Destination used by ActivityIntent. It is assigned only in the start-area click handler,
     * right before IntentActivity, so any ad flow that ends in ActivityIntent depends on that
     * handler having run first.
     */
    private Intent intent;
    /**
     * Facebook interstitial for the current attempt. It is replaced on each
     * ShowFacebookInterstitialAds call, and destroyed and nulled when it is dismissed or reports
     * an error.
     */
    private InterstitialAd interstitialAd;
    public StartActivity() {
        // Created in the constructor with the activity itself as context, before onCreate runs, so
        // every StartApp interstitial request on this screen goes through this one instance.
        this.startAppAd = new StartAppAd(this);
    }

    /**
     * Requests an AdColony interstitial for the zone at adColonyInstIndex behind the shared
     * loading dialog. A usable fill is shown, and the screen advances only when it closes. A miss
     * is counted as a failed event and handed to the AdColony failure code.
     */
    private void ShowAdColonyInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(StartActivity.this);
        AdColonyAdsHelper.setAdColonyInterstitialAd(
                StartActivity.this,
                SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex),
                new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        adColonyInterstitial = ad;
                        // The delivered object is shown only when it is non-null and
                        // isExpired() returns false. Either other case is handled the same way as
                        // a missed fill.
                        if (adColonyInterstitial != null && !adColonyInterstitial.isExpired()) {
                            AdRotationHelper.loadingDialog.dismiss();
                            adColonyInterstitial.show();
                        } else {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
                        }
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
                    }

                    @Override
                    public void onOpened(AdColonyInterstitial ad) {

                    }

                    // When a held ad is about to expire, the same zone is requested again with
                    // this same listener. The new fill comes back through onRequestFilled and
                    // replaces the stored ad.
                    @Override
                    public void onExpiring(AdColonyInterstitial ad) {
                        AdColony.requestInterstitial(SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), this);
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        // The ad is destroyed and the field nulled before navigating. The
                        // impression is counted on close, not on open.
                        if (adColonyInterstitial != null) {
                            adColonyInterstitial.destroy();
                            adColonyInterstitial = null;
                        }

                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialImpressionEvent);
                        ActivityIntent();
                    }
                }
        );
    }

    /**
     * Loads an Ad Manager interstitial for the unit at adManagerInstIndex. On load it is shown at
     * once and the loading dialog is dropped. The full-screen callback then either counts an
     * impression and advances, or counts a failure and falls back along
     * AdManagerOnFailedLoadAdsSplash.
     */
    private void ShowAdManagerInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(StartActivity.this);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // The unit ID is read with get on AdManagerInstIDList, so the list must hold an entry at
        // adManagerInstIndex or the call throws before any request is made.
        AdManagerInterstitialAd.load(StartActivity.this, SplashActivity.AdManagerInstIDList.get(AdRotationHelper.adManagerInstIndex), adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {

                        adManagerInterstitialAd = interstitialAd;
                        // The parameter is annotated non-null, so this branch is a guard. It
                        // routes to the same fallback as a load failure.
                        if (adManagerInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                        } else {
                            adManagerInterstitialAd.show(StartActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            // The callback ties the screen change to dismissal of the ad rather
                            // than to its display.
                            adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {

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
                                    // Only the field is cleared here. Navigation still waits for
                                    // onAdDismissedFullScreenContent.
                                    adManagerInterstitialAd = null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // A failed load counts one failed event and goes straight to the fallback.
                        // The loading dialog is closed there, inside LoadAdsOnInterstitialFailed.
                        adManagerInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                    }
                });
    }

    /**
     * Same flow as ShowAdManagerInterstitialAds for a plain Admob interstitial, using
     * admobInstIndex into AdmobInstIDList and the Admob failure code.
     */
    private void ShowAdmobInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(StartActivity.this);
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(StartActivity.this, SplashActivity.AdmobInstIDList.get(AdRotationHelper.admobInstIndex), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        if (mInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                        } else {
                            mInterstitialAd.show(StartActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {

                                    mInterstitialAd = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                                    LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {

                                    // Only a dismissed ad counts as an impression, and the screen
                                    // then moves on.
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialImpressionEvent);
                                    ActivityIntent();
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                    }
                });
    }

    /**
     * Creates a Facebook interstitial for the ID at fbInstIndex, starts its load, opens the
     * loading dialog and attaches the listener through FacebookAdsHelper. The listener shows the
     * ad once it is loaded and counts clicks. On dismissal it destroys the ad and advances; on
     * error it destroys the ad and falls back along FBOnFailedLoadAdsSplash.
     */
    private void ShowFacebookInterstitialAds() {

        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(StartActivity.this, SplashActivity.FBInstIDList.get(AdRotationHelper.fbInstIndex));
        interstitialAd.loadAd();

        AdRotationHelper.showAdLoadDialog(StartActivity.this);

        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // The ad is destroyed and the field nulled before navigating, so the finished ad
                // is released along with this screen.
                interstitialAd.destroy();
                interstitialAd = null;
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialImpressionEvent);
                ActivityIntent();
            }


            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {


                // The null check lets onError run even if the field was already cleared.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // A null field and an ad that reports it is not loaded are both treated as a
                // failed load and sent to the Facebook fallback.
                if (interstitialAd != null) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                        AdRotationHelper.loadingDialog.dismiss();
                    } else {
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
                    }
                } else {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

                // Clicks are only counted here. The flow continues through
                // onInterstitialDismissed.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Fills the native slot for network code AdType. The StartApp Mrec view is hidden for every
     * network except code "5". An enabled network whose native status is not "0" leaves the slot
     * empty. A disabled network is sent through LoadNativeWhenAdsStatusHide.
     */
    private void ShowNativeAds(String AdType) {
        // The StartApp Mrec sits in the same slot as the other native formats, so each branch that
        // fills the slot with another network hides it first.
        Mrec mrec = findViewById(R.id.startAppMrec);
        // String.matches takes a regular expression, but a plain digit pattern such as "1" only
        // matches the exact string "1". Each test is therefore an equality check on the network
        // code.
        if (AdType.matches("1") && SplashActivity.FBAdsStatusSplash.matches("0")) {
            if (SplashActivity.FBAdsNativeStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                FacebookAdsHelper.loadNativeAd(StartActivity.this, findViewById(R.id.NativeAdLayout), SplashActivity.FBNativeIDList.get(AdRotationHelper.fbNativeIndex), NativeAdsCardView);
            }
        } else if (AdType.matches("2") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdmobAdsNativeStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                FrameLayout NativeAdsFramelayout = findViewById(R.id.NativeAdsFramelayout);
                AdmobAdsHelper.LoadAdmobNativeAds(StartActivity.this, SplashActivity.AdmobNativeIDList.get(AdRotationHelper.admobNativeIndex), NativeAdsFramelayout, NativeAdsCardView);
            }
        } else if (AdType.matches("3") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdManagerAdsNativeStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                FrameLayout AdManagerNativeAdsFrameLayout = findViewById(R.id.AdManagerNativeAdsFrameLayout);
                AdmobAdManagerAdsHelper.LoadAdmobAdManagerNativeAds(StartActivity.this, SplashActivity.AdManagerNativeIDList.get(AdRotationHelper.adManagerNativeIndex), AdManagerNativeAdsFrameLayout, NativeAdsCardView);
            }
        } else if (AdType.matches("4") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdColonyMrecAdsStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                AdColonyAdsHelper.AdColonyMrecAd(StartActivity.this, findViewById(R.id.AdColonyMrecAdLayout), NativeAdsCardView, SplashActivity.AdColonyMrecIDList.get(AdRotationHelper.adColonyMrecIndex));
            }
        } else if (AdType.matches("5") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            if (SplashActivity.StartAppMrecAdsStatus.matches("0")) {
                // Only the StartApp branch makes the Mrec visible, and the Mrec is loaded directly
                // into that view.
                mrec.setVisibility(View.VISIBLE);
                StartAppAdsHelper.LoadStartAppMrecAds(mrec, NativeAdsCardView);
            }
        } else if (AdType.matches("6")) {
            // Qureka uses the static images wired up in onCreate, so nothing is loaded here and
            // only visibility is set. The frame stays visible only when the Qureka status and its
            // native status are both "0". For example, a status of "0" with a native status of "1"
            // hides it.
            mrec.setVisibility(View.GONE);
            if (SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                if (!SplashActivity.QurekaAdsNativeStatus.matches("0")) {
                    QurekaNativeFrameLayout.setVisibility(View.GONE);
                }
            } else {
                QurekaNativeFrameLayout.setVisibility(View.GONE);
            }
        } else {
            // Codes 1 to 5 arrive here only when their network is disabled. Any unknown code also
            // lands here, and LoadNativeWhenAdsStatusHide then does nothing with it.
            LoadNativeWhenAdsStatusHide(AdType);
        }
    }


    /**
     * Common exit for the ad flows: opens the screen held in intent and finishes this one, so Back
     * does not return to it. It relies on intent having been set by the start-area click handler.
     */
    public void ActivityIntent() {
        startActivity(intent);
        finish();
    }


    /**
     * Decides, on each start-area tap, whether an interstitial comes before leaving. It first lets
     * AdRotationHelper update the rotation, then tests clickCount. Counts that are not a multiple
     * of DelayClickCountSplash advance with no ad. Otherwise one of three schemes picks the
     * network: per-network delay multiples, per-network click shares, or the single AdTypeSplash
     * network in ShowInterstitialAds.
     */
    public void IntentActivity() {
        AdRotationHelper.rotateAdTypeOnClick(this);
        // DelayClickCountSplash is the divisor here, so it must be non-zero. With a value of 3,
        // ads are considered only when clickCount is 3, 6, 9 and so on; all other counts go
        // straight to ActivityIntent.
        if (AdRotationHelper.clickCount % SplashActivity.DelayClickCountSplash == 0) {
            // Both switches must be 0 for the two click-based schemes below. Any other value falls
            // back to the single-network ShowInterstitialAds.
            if (SplashActivity.AdsChangeClickSplash == 0 && SplashActivity.DelayDayCountSplash == 0) {
                // The negated test passes only when DelayClickCountSplash is exactly 1 and every
                // network's delay is at least 1, which also keeps each delay usable as a divisor
                // below. Networks are then tried in a fixed order: FB, Admob, Ad Manager,
                // AdColony, StartApp, Qureka. The first network whose delay divides clickCount
                // takes the branch.
                if (!(SplashActivity.DelayClickCountSplash != 1 || SplashActivity.FBAdsDelayClickSplash < 1 || SplashActivity.AdmobAdsDelayClickSplash < 1 || SplashActivity.AdManagerAdsDelayClickSplash < 1 || SplashActivity.AdColonyAdsDelayClickSplash < 1 || SplashActivity.StartAppAdsDelayClickSplash < 1 || SplashActivity.QurekaAdsDelayClickSplash < 1)) {
                    if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {
                        // A disabled FB network is passed on through its hide code first. Inside
                        // this branch clickCount is a multiple of the FB delay, so each paired
                        // test in the else-if reduces to clickCount not being a multiple of
                        // another network's delay. Example: with an FB delay of 2, an Admob delay
                        // of 3 and 5 for the rest, clickCount 4 shows FB, while 6 is also
                        // divisible by 3 and goes to LoadInterstitialAdsDelayClickNotMatch.
                        if (!SplashActivity.FBInstAdsStatus.matches("0") || !SplashActivity.FBAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        } else if ((AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0) && (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0))))) {
                            ShowFacebookInterstitialAds();
                        } else {
                            LoadInterstitialAdsDelayClickNotMatch();
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) {
                        // This branch is reached only when the FB delay does not divide
                        // clickCount. Admob is shown when its delay is the only one among the
                        // remaining networks that divides the count; otherwise the not-match
                        // fallback runs.
                        if (!SplashActivity.AdmobIntsAdsStatus.matches("0") || !SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        } else if ((AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0) && (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0))))) {
                            ShowAdmobInterstitialAds();
                        } else {
                            LoadInterstitialAdsDelayClickNotMatch();
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) {
                        // Same test for Ad Manager, reached only when neither the FB delay nor the
                        // Admob delay divides clickCount.
                        if (!SplashActivity.AdManagerIntsAdsStatus.matches("0") || !SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        } else if ((AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0) && (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0))))) {
                            ShowAdManagerInterstitialAds();
                        } else {
                            LoadInterstitialAdsDelayClickNotMatch();
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) {
                        // Same test for AdColony, reached when none of the three earlier delays
                        // divides clickCount.
                        if (!SplashActivity.AdColonyInstAdsStatus.matches("0") || !SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        } else if ((AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0) && (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0))))) {
                            ShowAdColonyInterstitialAds();
                        } else {
                            LoadInterstitialAdsDelayClickNotMatch();
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                        // Same test for StartApp, reached when none of the four earlier delays
                        // divides clickCount.
                        if (!SplashActivity.StartAppInstAdsStatus.matches("0") || !SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        } else if ((AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0) && (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0))))) {
                            ShowStartAppInterstitialAds();
                        } else {
                            LoadInterstitialAdsDelayClickNotMatch();
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                        // Same test for Qureka, the last network in the order.
                        if (!SplashActivity.QurekaIntsAdsStatus.matches("0") || !SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        } else if ((AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash != 0) && ((AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash != 0) && (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash != 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash != 0))))) {
                            ShowQurekaAds();
                        } else {
                            LoadInterstitialAdsDelayClickNotMatch();
                        }
                    } else {
                        // No network's delay divides clickCount, so the screen advances without an
                        // ad. Example: delays of 4, 5, 6, 7, 8 and 9 with clickCount 3.
                        ActivityIntent();
                    }
                } else if (!(SplashActivity.AdmobAdsShowClickSplash == 0 || SplashActivity.FBAdsShowClickSplash == 0 || SplashActivity.AdManagerAdsShowClickSplash == 0  || SplashActivity.AdColonyAdsShowClickSplash == 0 || SplashActivity.StartAppShowClickSplash == 0 || SplashActivity.QurekaAdsShowClickSplash == 0)) {
                    // Each network is used for its configured number of clicks, then the next one in line takes over
                    if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {
                        // This scheme runs only when every network's share is non-zero. FB is
                        // active while its counter is between 1 and its share. Example: with
                        // FBAdsShowClickSplash 2 and CountFBAdsClick 1, this tap shows FB and the
                        // counter becomes 2. The next tap shows FB again and the counter becomes
                        // 3, which exceeds 2, so all counters reset and CountAdmobAdsClick becomes
                        // 1.
                        if (!SplashActivity.FBInstAdsStatus.matches("0") || !SplashActivity.FBAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        } else {
                            ShowFacebookInterstitialAds();
                        }
                        // The counter advances as soon as the request starts, because showing is
                        // asynchronous. The disabled-network path also uses up one of FB's taps.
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
                        // Admob takes over with the same counting. When its share is used up, the
                        // Ad Manager counter is set to 1.
                        if (!SplashActivity.AdmobIntsAdsStatus.matches("0") || !SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        } else {
                            ShowAdmobInterstitialAds();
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
                    } else if (SplashActivity.CountAdManagerAdsClick <= SplashActivity.AdManagerAdsShowClickSplash && SplashActivity.CountAdManagerAdsClick > 0) {
                        // Ad Manager's turn. When its share is used up, AdColony's counter is set
                        // to 1.
                        if (!SplashActivity.AdManagerIntsAdsStatus.matches("0") || !SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        } else {
                            ShowAdManagerInterstitialAds();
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
                    } else if (SplashActivity.CountAdColonyAdsClick <= SplashActivity.AdColonyAdsShowClickSplash && SplashActivity.CountAdColonyAdsClick > 0) {
                        // AdColony's turn. When its share is used up, StartApp's counter is set to
                        // 1.
                        if (!SplashActivity.AdColonyInstAdsStatus.matches("0") || !SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        } else {
                            ShowAdColonyInterstitialAds();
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
                    } else if (SplashActivity.CountStartAppAdsClick <= SplashActivity.StartAppShowClickSplash && SplashActivity.CountStartAppAdsClick > 0) {
                        // StartApp's turn. When its share is used up, Qureka's counter is set to
                        // 1.
                        if (!SplashActivity.StartAppInstAdsStatus.matches("0") || !SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        } else {
                            ShowStartAppInterstitialAds();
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
                    } else if (SplashActivity.CountQurekaAdsClick <= SplashActivity.QurekaAdsShowClickSplash && SplashActivity.CountQurekaAdsClick > 0) {
                        // Qureka is last in line. After its share, CountFBAdsClick is set back to
                        // 1, so the cycle starts over with FB.
                        if (!SplashActivity.QurekaIntsAdsStatus.matches("0") || !SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        } else {
                            ShowQurekaAds();
                        }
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
                }else {
                    // At least one share is 0, so the click-share scheme is off and the single
                    // AdTypeSplash network is used.
                    ShowInterstitialAds();
                }
            } else {
                // AdsChangeClickSplash or DelayDayCountSplash is non-zero, so neither click-based
                // scheme applies.
                ShowInterstitialAds();
            }
        } else {
            ActivityIntent();
        }
    }


/**
 * Fallback after an interstitial fails to load or show. AdType names the next network to try: an
 * enabled network is requested, and a disabled one is skipped by recursing with that network's own
 * failure code. Example: an Admob failure with AdmobOnFailedLoadAdsSplash "3" tries Ad Manager,
 * and if that fails too, AdManagerOnFailedLoadAdsSplash names the next attempt.
 */
public void LoadAdsOnInterstitialFailed(String AdType) {
    // The dialog is checked first because a failure can arrive after it was already closed, for
    // example a show failure after onAdLoaded dismissed it.
    if (AdRotationHelper.loadingDialog.isShowing()) {
        AdRotationHelper.loadingDialog.dismiss();
    }
    if (AdType.matches("1")) {
        if (!SplashActivity.FBAdsStatusSplash.matches("0") || !SplashActivity.FBInstAdsStatus.matches("0")) {
            // Example: with FB disabled and FBOnFailedLoadAdsSplash "2", the chain moves on to
            // Admob.
            LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
        } else {
            ShowFacebookInterstitialAds();
        }
    } else if (AdType.matches("2")) {
        if (!SplashActivity.AdmobAdsStatusSplash.matches("0") || !SplashActivity.AdmobIntsAdsStatus.matches("0")) {
            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
        } else {
            ShowAdmobInterstitialAds();
        }
    } else if (AdType.matches("3")) {
        if (!SplashActivity.AdManagerAdsStatusSplash.matches("0") || !SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
        } else {
            ShowAdManagerInterstitialAds();
        }
    } else if (AdType.matches("4")) {
        if (!SplashActivity.AdColonyAdsStatusSplash.matches("0") || !SplashActivity.AdColonyInstAdsStatus.matches("0")) {
            LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
        } else {
            ShowAdColonyInterstitialAds();
        }
    } else if (AdType.matches("5")) {
        if (!SplashActivity.StartAppAdsStatusSplash.matches("0") || !SplashActivity.StartAppInstAdsStatus.matches("0")) {
            LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
        } else {
            ShowStartAppInterstitialAds();
        }
    } else if (AdType.matches("6")) {
        if (!SplashActivity.QurekaAdsStatusSplash.matches("0") || !SplashActivity.QurekaIntsAdsStatus.matches("0")) {
            // Code 6 recurses with QurekaAdsStatusHideSplash rather than with a failure code.
            LoadAdsOnInterstitialFailed(SplashActivity.QurekaAdsStatusHideSplash);
        } else {
            ShowQurekaAds();
        }
    } else {
        // Any code other than 1 to 6 stops the fallback chain and moves on without an ad.
        ActivityIntent();
    }
}



/**
 * Redirect used by ShowBannerAds when the requested network is disabled: it calls ShowBannerAds
 * again with that network's hide code. An enabled network or an unknown code leaves the banner
 * slot as it is. Example: code "2" with Admob disabled and AdmobAdsStatusHideSplash "5" retries
 * the slot with StartApp.
 */
public void LoadBannerWhenAdsStatusHide(String AdType) {
    if (AdType.matches("1") && !SplashActivity.FBAdsStatusSplash.matches("0")) {
        ShowBannerAds(SplashActivity.FBAdsStatusHideSplash);
    } else if (AdType.matches("2") && !SplashActivity.AdmobAdsStatusSplash.matches("0")) {
        ShowBannerAds(SplashActivity.AdmobAdsStatusHideSplash);
    } else if (AdType.matches("3") && !SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
        ShowBannerAds(SplashActivity.AdManagerAdsStatusHideSplash);
    } else if (AdType.matches("4") && !SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
        ShowBannerAds(SplashActivity.AdColonyAdsStatusHideSplash);
    } else if (AdType.matches("5") && !SplashActivity.StartAppAdsStatusSplash.matches("0")) {
        ShowBannerAds(SplashActivity.StartAppAdsStatusHideSplash);
    } else if (AdType.matches("6") && !SplashActivity.QurekaAdsStatusSplash.matches("0")) {
        ShowBannerAds(SplashActivity.QurekaAdsStatusHideSplash);
    }
}

/**
 * Used when the delay scheme finds more than one network due on the same click.
 * LoadAdsDelayClickNotMatchSplash, an int rather than a string code, names the network to try.
 * Disabled networks are passed on through their hide codes.
 */
public void LoadInterstitialAdsDelayClickNotMatch() {
    if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 1) {
        if (!SplashActivity.FBAdsStatusSplash.matches("0") || !SplashActivity.FBInstAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
        } else {
            ShowFacebookInterstitialAds();
        }
    } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 2) {
        if (!SplashActivity.AdmobAdsStatusSplash.matches("0") || !SplashActivity.AdmobIntsAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
        } else {
            ShowAdmobInterstitialAds();
        }
    } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 3) {
        if (!SplashActivity.AdManagerAdsStatusSplash.matches("0") || !SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
        } else {
            ShowAdManagerInterstitialAds();
        }
    } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 4) {
        if (!SplashActivity.AdColonyAdsStatusSplash.matches("0") || !SplashActivity.AdColonyInstAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
        } else {
            ShowAdColonyInterstitialAds();
        }
    } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 5) {
        if (!SplashActivity.StartAppAdsStatusSplash.matches("0") || !SplashActivity.StartAppInstAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
        } else {
            ShowStartAppInterstitialAds();
        }
    } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash != 6) {
        // Any value outside 1 to 6 hands over to ShowInterstitialWhenAdsStatusHide. Value 6
        // continues to the Qureka checks below.
        ShowInterstitialWhenAdsStatusHide();
    } else if (!SplashActivity.QurekaAdsStatusSplash.matches("0") || !SplashActivity.QurekaIntsAdsStatus.matches("0")) {
        LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
    } else {
        ShowQurekaAds();
    }
}

/**
 * Works like LoadAdsOnInterstitialFailed but follows each network's hide code instead of its
 * failure code, and leaves the loading dialog alone. Codes 1 to 6 either request that network or,
 * when it is disabled, recurse with its hide code. Any other code advances with no ad.
 */
public void LoadInterstitialWhenAdsStatusHide(String AdType) {
    if (AdType.matches("1")) {
        if (!SplashActivity.FBAdsStatusSplash.matches("0") || !SplashActivity.FBInstAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
        } else {
            ShowFacebookInterstitialAds();
        }
    } else if (AdType.matches("2")) {
        if (!SplashActivity.AdmobAdsStatusSplash.matches("0") || !SplashActivity.AdmobIntsAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
        } else {
            ShowAdmobInterstitialAds();
        }
    } else if (AdType.matches("3")) {
        if (!SplashActivity.AdManagerAdsStatusSplash.matches("0") || !SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
        } else {
            ShowAdManagerInterstitialAds();
        }
    } else if (AdType.matches("4")) {
        if (!SplashActivity.AdColonyAdsStatusSplash.matches("0") || !SplashActivity.AdColonyInstAdsStatus.matches("0")) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
        } else {
            ShowAdColonyInterstitialAds();
        }
    } else if (!AdType.matches("5")) {
        if (AdType.matches("6")) {
            if (!SplashActivity.QurekaAdsStatusSplash.matches("0") || !SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
            } else {
                ShowQurekaAds();
            }
        } else {
            ActivityIntent();
        }
    } else if (!SplashActivity.StartAppAdsStatusSplash.matches("0") || !SplashActivity.StartAppInstAdsStatus.matches("0")) {
        LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
    } else {
        ShowStartAppInterstitialAds();
    }
}

/**
 * Native-slot counterpart of LoadBannerWhenAdsStatusHide: a disabled network's code is swapped for
 * its hide code and ShowNativeAds runs again. Enabled networks and unknown codes leave the slot
 * untouched.
 */
public void LoadNativeWhenAdsStatusHide(String AdType) {
    if (AdType.matches("1") && !SplashActivity.FBAdsStatusSplash.matches("0")) {
        ShowNativeAds(SplashActivity.FBAdsStatusHideSplash);
    } else if (AdType.matches("2") && !SplashActivity.AdmobAdsStatusSplash.matches("0")) {
        ShowNativeAds(SplashActivity.AdmobAdsStatusHideSplash);
    } else if (AdType.matches("3") && !SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
        ShowNativeAds(SplashActivity.AdManagerAdsStatusHideSplash);
    } else if (AdType.matches("4") && !SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
        ShowNativeAds(SplashActivity.AdColonyAdsStatusHideSplash);
    } else if (AdType.matches("5") && !SplashActivity.StartAppAdsStatusSplash.matches("0")) {
        ShowNativeAds(SplashActivity.StartAppAdsStatusHideSplash);
    } else if (AdType.matches("6") && !SplashActivity.QurekaAdsStatusSplash.matches("0")) {
        ShowNativeAds(SplashActivity.QurekaAdsStatusHideSplash);
    }
}
/**
 * Fills the banner slot for network code AdType. It follows the same gating as ShowNativeAds: the
 * network must be enabled and its banner status must be "0". Disabled networks go through
 * LoadBannerWhenAdsStatusHide, except code "6", which is handled here.
 */
public void ShowBannerAds(String AdType) {
    if (AdType.matches("1") && SplashActivity.FBAdsStatusSplash.matches("0")) {
        if (SplashActivity.FBAdsNativeBannerStatus.matches("0")) {
            FacebookAdsHelper.LoadNativeBannerAd(StartActivity.this, findViewById(R.id.NativeBannerAdLayout), SplashActivity.FBNativeBannerIDList.get(AdRotationHelper.fbNativeBannerIndex), BannerAdsCardView);
        }
    } else if (AdType.matches("2") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
        if (SplashActivity.AdmobAdsBannerStatus.matches("0")) {
            // A new AdView is built with the unit at admobBannerIndex and added to the bannerId
            // layout before the helper loads it, so the view is already attached when the request
            // starts.
            LinearLayout adLayout = findViewById(R.id.bannerId);
            AdView adSenseBanner = new AdView(StartActivity.this);
            adSenseBanner.setAdUnitId(SplashActivity.AdmobBannerIDList.get(AdRotationHelper.admobBannerIndex));
            adLayout.addView(adSenseBanner);
            AdmobAdsHelper.loadBanner(StartActivity.this, adSenseBanner, BannerAdsCardView);
        }
    } else if (AdType.matches("3") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
        if (SplashActivity.AdManagerAdsBannerStatus.matches("0")) {
            FrameLayout AdManagerBannerAdsFrameLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);

            AdManagerAdView adManagerAdView = new AdManagerAdView(StartActivity.this);
            adManagerAdView.setAdUnitId(SplashActivity.AdManagerBannerIDList.get(AdRotationHelper.adManagerBannerIndex));
            // The Ad Manager view gets a light blue background from a platform colour. The frame
            // is emptied first so that only this view remains in it.
            adManagerAdView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
            AdManagerBannerAdsFrameLayout.removeAllViews();
            AdManagerBannerAdsFrameLayout.addView(adManagerAdView);
            AdmobAdManagerAdsHelper.loadAdmobAdManagerBanner(StartActivity.this, adManagerAdView, BannerAdsCardView);
        }
    } else if (AdType.matches("4") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
        if (SplashActivity.AdColonyBannerAdsStatus.matches("0")) {
            AdColonyAdsHelper.AdColonyBannerAd(StartActivity.this, findViewById(R.id.AdColonyBannerAdLayout), BannerAdsCardView, SplashActivity.AdColonyBannerIDList.get(AdRotationHelper.adColonyBannerIndex));
        }
    } else if (AdType.matches("5") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
        if (SplashActivity.StartAppBannerAdsStatus.matches("0")) {
            StartAppAdsHelper.LoadStartAppBannerAds(findViewById(R.id.startAppBanner), BannerAdsCardView);
        }
    } else if (AdType.matches("6")) {
        // Qureka banner images are static, so only the frame's visibility is set. It stays visible
        // when the Qureka status and its banner status are both "0".
        if (SplashActivity.QurekaAdsStatusSplash.matches("0")) {
            if (!SplashActivity.QurekaAdsBannerStatus.matches("0")) {
                QurekaBannerFrameLayout.setVisibility(View.GONE);
            }
        } else {
            QurekaBannerFrameLayout.setVisibility(View.GONE);
        }
    } else {
        // Codes 1 to 5 with their network disabled, and any unknown code, go to
        // LoadBannerWhenAdsStatusHide.
        LoadBannerWhenAdsStatusHide(AdType);
    }
}

/**
 * Single-network scheme: shows the interstitial of the AdTypeSplash network when both its network
 * status and its interstitial status are "0". Otherwise ShowInterstitialWhenAdsStatusHide works
 * out which hide chain to follow.
 */
public void ShowInterstitialAds() {
    // Every flag is tested with matches, so each must be non-null when this runs.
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
 * Walks the networks in order and jumps into the hide chain of the first network that fails its
 * check. A network fails only if it is the AdTypeSplash network and its status or interstitial
 * status is not "0". For example, with AdTypeSplash "2" and FBInstAdsStatus "1", the Admob hide
 * chain is still the one taken. When every check passes, the screen moves on without an ad.
 */
public void ShowInterstitialWhenAdsStatusHide() {
    if (!SplashActivity.AdTypeSplash.matches("1") || (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0"))) {
        if (!SplashActivity.AdTypeSplash.matches("2") || (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0"))) {
            if (!SplashActivity.AdTypeSplash.matches("3") || (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0"))) {
                if (!SplashActivity.AdTypeSplash.matches("4") || (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0"))) {
                    if (!SplashActivity.AdTypeSplash.matches("5") || (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0"))) {
                        if (!SplashActivity.AdTypeSplash.matches("6") || (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0"))) {
                            // No check failed. This happens when the AdTypeSplash network passes
                            // both of its flags, or when AdTypeSplash is outside 1 to 6.
                            ActivityIntent();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                    } else {
                        LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                    }
                } else {
                    LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                }
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
            }
        } else {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
        }
    } else {
        LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
    }
}

/**
 * Shows the Qureka interstitial as a dialog over the loading dialog. The image comes from imageIds
 * at imageIndex, and tapping it opens the link at qurekaLinkIndex in Chrome. With
 * QurekaInstCloseStatusSplash "0", the close icon starts as a next icon: the first tap opens the
 * link and swaps in the close icon, and the second counts an impression and leaves. Any other
 * status makes the first tap close the dialog and leave.
 */
public void ShowQurekaAds() {
    AdRotationHelper.showAdLoadDialog(StartActivity.this);
    final Dialog qureka_inst_dialog = new Dialog(this);
    // Not cancellable, so Back cannot dismiss the dialog. Only the close icon ends it.
    qureka_inst_dialog.setCancelable(false);
    qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    final ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);
    ImageView QurekaInstImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);
    // The image array and index are read when the dialog is built, so the picture follows whatever
    // index AdRotationHelper holds at that moment.
    Glide.with(this).load(AdRotationHelper.imageIds[AdRotationHelper.imageIndex]).into(QurekaInstImageView);
    if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
        CloseImageView.setImageResource(R.drawable.qinst_next);
    } else {
        CloseImageView.setImageResource(R.drawable.qinst_close);

    }

    QurekaInstImageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Setting the package limits the view intent to that browser package. If nothing there
            // handles it, startActivity throws ActivityNotFoundException.
            intent.setPackage("com.android.chrome");
            intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
            startActivity(intent);
        }
    });
    CloseImageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The loading dialog behind this one is closed on the first tap of the close icon, in
            // either mode.
            AdRotationHelper.loadingDialog.dismiss();
            if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
                if (QurekaCloseClickCount == 0) {
                    CloseImageView.setImageResource(R.drawable.qinst_close);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(intent);
                    QurekaCloseClickCount = 1;
                } else if (QurekaCloseClickCount == 1) {
                    // Resetting to 0 readies the field for the next time this dialog is shown on
                    // this screen.
                    QurekaCloseClickCount = 0;
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                    qureka_inst_dialog.dismiss();
                    ActivityIntent();
                }
            } else {
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                qureka_inst_dialog.dismiss();
                ActivityIntent();
            }
        }
    });
    qureka_inst_dialog.show();
}

/**
 * Loads a StartApp interstitial behind the loading dialog and shows it as soon as it arrives,
 * reusing the instance created in the constructor. Hiding the ad counts an impression and
 * advances. A load or display failure counts a failed event and falls back along
 * StartAppOnFailedLoadAdsSplash.
 */
public void ShowStartAppInterstitialAds() {
    AdRotationHelper.showAdLoadDialog(StartActivity.this);
    startAppAd.loadAd(new AdEventListener() {
        @Override
        public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
            startAppAd.showAd(new AdDisplayListener() {

                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {

                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialImpressionEvent);
                    // For StartApp the loading dialog is closed only when the ad is hidden, so it
                    // stays behind the ad while the ad is up.
                    AdRotationHelper.loadingDialog.dismiss();
                    ActivityIntent();
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialClickEvent);
                }

                @Override
                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {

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
    * Builds the start screen only when a network connection is available. Otherwise it shows the
    * no-connection dialog and wires up nothing else, including the start tap.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
       // The instance is not kept, so only the constructor's effect is used here. The start click
       // handler later reads PreferenceHelper.preferences.
       new PreferenceHelper(this);
        if (AdRotationHelper.isNetworkAvailable(StartActivity.this)) {
            // A non-cancellable update dialog appears when the stored version code differs from
            // AppVersionSplash. It does not stop the rest of the setup below.
            if (SplashActivity.OldVersionCode != SplashActivity.AppVersionSplash) {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.app_update_dialog);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The width is the full screen width in pixels minus 50, for example 1030 on a
                // 1080-pixel-wide screen, and the height wraps its content.
                dialog.getWindow().setLayout(Resources.getSystem().getDisplayMetrics().widthPixels - 50, WindowManager.LayoutParams.WRAP_CONTENT);
                TextView UpdateAppTextView = dialog.findViewById(R.id.UpdateAppTextView);
                UpdateAppTextView.setOnClickListener(new UpdateAppClickListener(this));
                dialog.show();
            }

            // These calls run before any slot is filled below, and the fill methods read the
            // AdRotationHelper indices.
            AdRotationHelper.pickFacebookIds();
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();

            // Both views are looked up before ShowNativeAds, which passes the card view to the
            // helpers and may hide the Qureka frame, so both fields must already be set.
            NativeAdsCardView = findViewById(R.id.NativeAdsCardView);
            QurekaNativeFrameLayout = findViewById(R.id.QurekaNativeFrameLayout);
            // With AdsTypeInterstitialSplash "0", the slots use the interstitial network
            // AdTypeSplash. Any other value uses AdTypeBannerSplash, for both the native and the
            // banner slot.
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {
                ShowNativeAds(SplashActivity.AdTypeSplash);
            } else {
                ShowNativeAds(SplashActivity.AdTypeBannerSplash);
            }
            // The Qureka native image opens the same link as the Qureka interstitial, through the
            // same browser package.
            QurekaNativeImageView = findViewById(R.id.QurekaNativeImageView);
            QurekaNativeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(intent);
                }
            });

            // The banner views are assigned before ShowBannerAds for the same reason as the native
            // ones.
            BannerAdsCardView = findViewById(R.id.BannerAdsCardView);
            QurekaBannerFrameLayout = findViewById(R.id.QurekaBannerFrameLayout);
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {
                ShowBannerAds(SplashActivity.AdTypeSplash);
            } else {
                ShowBannerAds(SplashActivity.AdTypeBannerSplash);
            }

            QurekaBannerImageview = findViewById(R.id.QurekaBannerImageview);
            QurekaBannerImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(intent);
                }
            });


            Qimag1ImageView = findViewById(R.id.Qimag1ImageView);
            Qimag2ImageView= findViewById(R.id.Qimag2ImageView);
            // The two static Qureka images are loaded through Glide, and each opens the Qureka
            // link when tapped.
            Glide.with(this).load(R.drawable.qimg1).into(Qimag1ImageView);
            Glide.with(this).load(R.drawable.qimg2).into(Qimag2ImageView);

            Qimag1ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(intent);
                }
            });
            Qimag2ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(intent);
                }
            });


            // Tapping the start area re-checks the connection, then picks the destination.
            // PolicyActivity is chosen while the stored PolicyST value is 0, which is also its
            // default when absent; otherwise LestStartActivity. The intent field is set before
            // IntentActivity because the navigation paths there end in ActivityIntent.
            startLinearLayout=findViewById(R.id.startLinearLayout);
            startLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdRotationHelper.isNetworkAvailable(StartActivity.this)) {
                        if (PreferenceHelper.preferences.getInt("PolicyST", 0) == 0) {
                            intent = new Intent(StartActivity.this, PolicyActivity.class);
                            IntentActivity();
                        } else {
                            intent = new Intent(StartActivity.this, LestStartActivity.class);
                            IntentActivity();
                        }
                    } else {
                        // Without a connection the tap only shows the dialog. IntentActivity is
                        // not called, so the rotation is not updated for this tap.
                        AdRotationHelper.showInternetCheckDialog(StartActivity.this);
                    }

                }
            });

        } else {
            AdRotationHelper.showInternetCheckDialog(StartActivity.this);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Half a second after pausing, the live-user counter is adjusted with false. This Handler
        // binds to the looper of the thread that creates it, which is the main thread for
        // lifecycle callbacks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, false);
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One second after resuming, the live-user counter is adjusted with true. For a pause
        // followed by a resume, the false adjustment runs first, because it fires 500 ms after the
        // pause while this one fires 1000 ms after the later resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }

}
