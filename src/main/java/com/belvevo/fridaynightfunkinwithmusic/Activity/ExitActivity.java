/*
 * Runs the exit-confirmation screen: the Yes button leads to ThanksActivity and the No button to
 * MainActivity, and either click goes through IntentActivity. IntentActivity reads static remote
 * settings held on SplashActivity and decides whether an interstitial is shown first. Each
 * network's Show method loads an ad behind AdRotationHelper's loading dialog. A dismissed ad ends
 * in ActivityIntent, while a failure records a failed event and calls LoadAdsOnInterstitialFailed
 * with that network's fallback code. Codes "1" to "6" select Facebook, AdMob, Ad Manager,
 * AdColony, StartApp and the image dialog in ShowQurekaAds, and the intent field must be set
 * before any routing starts.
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
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Keeps one field per interstitial SDK so that a load callback can hold the ad, show it, and
 * release it later from the dismiss or error callback of the same attempt.
 */
public class ExitActivity extends AppCompatActivity {

    /**
     * Bound in onCreate only when the network check passes; their click handlers choose the
     * destination and then start routing.
     */
    private TextView YesTextView, NoTextView;
    /**
     * Destination that ActivityIntent starts; it stays null until Yes or No is tapped, so any path
     * that reaches ActivityIntent has to come after one of those clicks.
     */
    private Intent intent;
    /**
     * Set in the Ad Manager load callback and cleared again once the ad shows, fails to show or is
     * dismissed.
     */
    private AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Facebook interstitial built anew on each attempt in ShowFacebookInterstitialAds; it is
     * destroyed and cleared on dismissal or on error.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created when the activity object is constructed, with the activity as its context, and
     * reused by every call to ShowStartAppInterstitialAds.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Holds the last AdColony fill so that onClosed can destroy it.
     */
    private AdColonyInterstitial adColonyInterstitial;
    /**
     * AdMob interstitial, written fully qualified because the Facebook InterstitialAd import
     * already uses the short name.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Container handed to each native and MREC loader in ShowNativeAds.
     */
    private CardView NativeAdsCardView;
    /**
     * Slot for the local image native; only the code "6" branch of ShowNativeAds hides it, and it
     * does so when either Qureka status is not "0".
     */
    private FrameLayout QurekaNativeFrameLayout;
    /**
     * Tapping it opens the link at qurekaLinkIndex through a VIEW intent built by IntentHelper.
     */
    private ImageView QurekaNativeImageView;
    /**
     * Two-state tap counter for the close button in ShowQurekaAds when the close status is "0". It
     * is 0 before the first tap, 1 after it, and goes back to 0 on the second tap.
     */
    public int QurekaCloseClickCount = 0;


    /**
     * Opens the loading dialog, then asks AdColonyAdsHelper to request the zone at
     * adColonyInstIndex with the listener below. The dialog stays up until a fill is shown or the
     * failure chain in LoadAdsOnInterstitialFailed closes it.
     */
    private void ShowAdColonyInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(ExitActivity.this);
        // The same listener object handles the first fill and any re-request made from onExpiring.
        AdColonyAdsHelper.setAdColonyInterstitialAd(ExitActivity.this, SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), new AdColonyInterstitialListener() {
            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {

                // Releases the shown ad before navigating; the null check covers a close that
                // arrives after the field has already been cleared.
                if (adColonyInterstitial != null) {
                    adColonyInterstitial.destroy();
                    adColonyInterstitial = null;
                }
                // The impression is counted on close, not on open, and navigation follows straight
                // after it.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {

                // Re-requests the same zone with this same listener, so a new fill comes back
                // through onRequestFilled and is shown there.
                AdColony.requestInterstitial(SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), this);
            }

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                adColonyInterstitial = ad;
                // A fill is shown only when isExpired() is false; otherwise it counts as a failure
                // and the AdColony fallback chain runs.
                if (adColonyInterstitial != null && !adColonyInterstitial.isExpired()) {
                    AdRotationHelper.loadingDialog.dismiss();
                    adColonyInterstitial.show();
                } else {
                    // Records an expired or null fill as a failed AdColony event before the
                    // fallback chain runs.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {

                // No fill in this zone: the failure is recorded and control passes to the AdColony
                // fallback code from the remote settings.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }
        });
    }

    /**
     * Loads an Ad Manager interstitial for the unit at adManagerInstIndex. Nothing is shown until
     * the asynchronous load callback fires, and every outcome ends in either ActivityIntent or
     * LoadAdsOnInterstitialFailed.
     */
    private void ShowAdManagerInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(ExitActivity.this);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this, SplashActivity.AdManagerInstIDList.get(AdRotationHelper.adManagerInstIndex), adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        // The loaded ad is kept in the field so that the content callbacks
                        // attached below can clear it.
                        adManagerInterstitialAd = interstitialAd;
                        if (adManagerInterstitialAd != null) {

                            adManagerInterstitialAd.show(ExitActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Dismissal is the success path: the impression is counted and
                                    // the chosen screen opens.
                                    adManagerInterstitialAd = null;
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // An ad that loaded but could not be shown is handled like a
                                    // load failure and goes down the Ad Manager fallback chain.
                                    adManagerInterstitialAd = null;
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                                    LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The field is no longer needed once the ad is on screen; the
                                    // dismiss callback does not read it.
                                    adManagerInterstitialAd = null;
                                }
                            });
                        } else {
                            // A null ad in the success callback is handled exactly like
                            // onAdFailedToLoad.
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Load failure: the field is cleared, the failure is counted, and the next
                        // network comes from the Ad Manager fallback code.
                        adManagerInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                    }
                });
    }

    /**
     * Same flow as the Ad Manager method, but with the AdMob unit at admobInstIndex, AdMob event
     * names and the AdMob fallback code.
     */
    private void ShowAdmobInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(ExitActivity.this);
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, SplashActivity.AdmobInstIDList.get(AdRotationHelper.admobInstIndex), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                        // The loaded ad is kept so that the callbacks below and
                        // onAdShowedFullScreenContent share one reference.
                        mInterstitialAd = interstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(ExitActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {

                                    // Success path: the AdMob impression is recorded and the user
                                    // moves on to the destination.
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                    // A show failure after a good load still counts as an AdMob
                                    // failure and uses the AdMob fallback code.
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                                    LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The reference is dropped after display; the dismiss callback
                                    // above does not use it.
                                    mInterstitialAd = null;
                                }

                            });
                        } else {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Load failure: the field is cleared and the AdMob fallback chain picks
                        // the next network.
                        mInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                    }
                });
    }

    /**
     * Builds a new Facebook interstitial for the ID at fbInstIndex, starts loading it, opens the
     * loading dialog and attaches the listener. Each attempt replaces the field with a new ad
     * object.
     */
    private void ShowFacebookInterstitialAds() {
        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(ExitActivity.this, SplashActivity.FBInstIDList.get(AdRotationHelper.fbInstIndex));
        interstitialAd.loadAd();
        AdRotationHelper.showAdLoadDialog(ExitActivity.this);
        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Destroyed and cleared before navigating so that the ad's resources are released
                // along with this attempt.
                interstitialAd.destroy();
                interstitialAd = null;
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Guarded because the field may already be null when the error arrives.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                // Each error is recorded as a Facebook failure before the Facebook fallback code
                // is followed.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown only when the SDK reports the ad as loaded; otherwise the attempt counts
                // as a failure and the Facebook fallback chain runs.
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
                // Clicks are counted as a separate event and do not change navigation.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }


    /**
     * Fills the native slot for network code AdType. A branch is taken only when its network's
     * master status is "0", and inside it the format status must also be "0" before anything
     * loads. A known code whose master status is off falls to the final else. Example: AdType "2"
     * with AdMob master status "1" fails every branch test, reaches
     * LoadNativeWhenAdsStatusHide("2"), and comes back here with AdmobAdsStatusHideSplash as the
     * new code.
     */
    private void ShowNativeAds(String AdType) {

        // The StartApp MREC view is in the layout whatever the code is; each branch that loads
        // another network hides it, and only code "5" makes it visible.
        Mrec mrec = findViewById(R.id.startAppMrec);
        // String.matches takes a regular expression, but "0" to "6" contain no special characters,
        // so each test is an exact whole-string comparison.
        if (AdType.matches("1") && SplashActivity.FBAdsStatusSplash.matches("0")) {

            if (SplashActivity.FBAdsNativeStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                // Facebook native loads into the NativeAdLayout view with the ID at fbNativeIndex.
                FacebookAdsHelper.loadNativeAd(ExitActivity.this, findViewById(R.id.NativeAdLayout), SplashActivity.FBNativeIDList.get(AdRotationHelper.fbNativeIndex), NativeAdsCardView);
            }
        } else if (AdType.matches("2") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {

            if (SplashActivity.AdmobAdsNativeStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                FrameLayout AdmobAdsNativeFrameLayout = findViewById(R.id.NativeAdsFramelayout);
                // AdMob native goes into its own frame layout, with the unit at admobNativeIndex.
                AdmobAdsHelper.LoadAdmobNativeAds(ExitActivity.this, SplashActivity.AdmobNativeIDList.get(AdRotationHelper.admobNativeIndex), AdmobAdsNativeFrameLayout, NativeAdsCardView);
            }
        } else if (AdType.matches("3") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {

            if (SplashActivity.AdManagerAdsNativeStatus.matches("0")) {

                mrec.setVisibility(View.GONE);
                FrameLayout AdManagerNativeAdsFrameLayout = findViewById(R.id.AdManagerNativeAdsFrameLayout);
                // Ad Manager native uses a separate frame layout from AdMob, with the unit at
                // adManagerNativeIndex.
                AdmobAdManagerAdsHelper.LoadAdmobAdManagerNativeAds(ExitActivity.this, SplashActivity.AdManagerNativeIDList.get(AdRotationHelper.adManagerNativeIndex), AdManagerNativeAdsFrameLayout, NativeAdsCardView);
            }
        } else if (AdType.matches("4") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {

            if (SplashActivity.AdColonyMrecAdsStatus.matches("0")) {

                mrec.setVisibility(View.GONE);
                // AdColony supplies an MREC rather than a native ad for this slot, using the ID at
                // adColonyMrecIndex.
                AdColonyAdsHelper.AdColonyMrecAd(this, findViewById(R.id.AdColonyMrecAdLayout), NativeAdsCardView, SplashActivity.AdColonyMrecIDList.get(AdRotationHelper.adColonyMrecIndex));
            }
        } else if (AdType.matches("5") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {

            if (SplashActivity.StartAppMrecAdsStatus.matches("0")) {

                mrec.setVisibility(View.VISIBLE);
                // The StartApp MREC reuses the view looked up above instead of a separate
                // container.
                StartAppAdsHelper.LoadStartAppMrecAds(mrec, NativeAdsCardView);
            }
        } else if (AdType.matches("6")) {

            // The branch condition for code "6" has no master-status test, so this code is never
            // rerouted to a hide chain; the tests inside only decide whether the image slot stays
            // visible.
            mrec.setVisibility(View.GONE);

            // The image slot stays visible only when both Qureka statuses are "0"; if either one
            // is off, it is hidden.
            if (SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                if (!SplashActivity.QurekaAdsNativeStatus.matches("0")) {
                    QurekaNativeFrameLayout.setVisibility(View.GONE);
                }
            } else {
                QurekaNativeFrameLayout.setVisibility(View.GONE);
            }
        } else {
            // Reached for an unknown code, or for a known code whose network master status is not
            // "0".
            LoadNativeWhenAdsStatusHide(AdType);
        }
    }

    /**
     * Shared end of every routing path: starts the destination chosen by the Yes or No click and
     * finishes this screen. The intent field must already be set.
     */
    public void ActivityIntent() {
        startActivity(intent);
        finish();
    }

    // Picks the interstitial network for this click from the remote delay-click and show-click settings.
    public void IntentActivity() {
        // Runs before any clickCount test, so whatever it changes in AdRotationHelper is already
        // in effect for this click.
        AdRotationHelper.rotateAdTypeOnClick(ExitActivity.this);
        // Gate for the whole click. With DelayClickCountSplash 3, clicks where clickCount is 3, 6
        // or 9 may show an ad, and every other click navigates at once. The divisor must be
        // nonzero, since integer % by zero throws ArithmeticException.
        if (AdRotationHelper.clickCount % SplashActivity.DelayClickCountSplash == 0) {

            // Both extra settings must be 0 for the per-network schedules below; any other value
            // goes straight to ShowInterstitialAds and its AdTypeSplash network.
            if (SplashActivity.AdsChangeClickSplash == 0 && SplashActivity.DelayDayCountSplash == 0) {

                // Per-network delay mode runs only when the global delay is 1 and every network
                // delay is at least 1, which also keeps each modulus below from dividing by zero.
                // The first network whose delay divides clickCount is chosen, in the order
                // Facebook, AdMob, Ad Manager, AdColony, StartApp, Qureka.
                if (SplashActivity.DelayClickCountSplash == 1 && SplashActivity.FBAdsDelayClickSplash >= 1 && SplashActivity.AdmobAdsDelayClickSplash >= 1 &&
                        SplashActivity.AdManagerAdsDelayClickSplash >= 1 && SplashActivity.AdColonyAdsDelayClickSplash >= 1 && SplashActivity.StartAppAdsDelayClickSplash >= 1 && SplashActivity.QurekaAdsDelayClickSplash >= 1) {

                    if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {

                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {

                            // Clash test: if the Facebook delay and any other network's delay both
                            // divide clickCount, the click goes to
                            // LoadInterstitialAdsDelayClickNotMatch. Example with all statuses on,
                            // Facebook delay 2, AdMob delay 3 and the other four at 5: clickCount
                            // 6 clashes because 6%3 is 0, clickCount 4 shows Facebook, and
                            // clickCount 3 skips Facebook and reaches the AdMob branch.
                            if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowFacebookInterstitialAds();
                            }
                        } else {
                            // Facebook is off for interstitials, so its hide code picks the
                            // replacement network.
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) {

                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {

                            // Same clash test as the Facebook branch, with AdMob's delay checked
                            // against each of the other five.
                            if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdmobInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) {

                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {

                            // Same clash test, with Ad Manager's delay checked against each of the
                            // other five.
                            if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdManagerInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) {

                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {

                            // Same clash test, with AdColony's delay checked against each of the
                            // other five.
                            if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdColonyInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {

                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {

                            // Same clash test, with StartApp's delay checked against each of the
                            // other five.
                            if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowStartAppInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {

                            // Same clash test, with Qureka's delay checked against each of the
                            // other five.
                            if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0
                                    || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowQurekaAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                    } else {
                        // No network delay divides clickCount, so this click navigates without an
                        // ad.
                        ActivityIntent();
                    }
                } else if (SplashActivity.AdmobAdsShowClickSplash != 0 && SplashActivity.FBAdsShowClickSplash != 0 && SplashActivity.AdManagerAdsShowClickSplash != 0 &&
                        SplashActivity.AdColonyAdsShowClickSplash != 0 && SplashActivity.StartAppShowClickSplash != 0 && SplashActivity.QurekaAdsShowClickSplash != 0) {

                    // Show-click mode, used when all six show-click settings are nonzero. Each
                    // network gets a run of consecutive clicks equal to its setting, and a counter
                    // between 1 and its limit marks whose turn it is. The counters are static on
                    // SplashActivity, so the position persists across new instances of this
                    // activity within the process. Example: FBAdsShowClickSplash 2 and
                    // CountFBAdsClick 1 shows Facebook and moves the count to 2. The next click
                    // shows Facebook again, the count reaches 3 and passes the limit, and the turn
                    // moves to AdMob.
                    if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            ShowFacebookInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                        // Advanced as soon as the request starts, whether the ad later shows or
                        // fails and even when the hide chain chose another network.
                        SplashActivity.CountFBAdsClick++;
                        // Hands the turn to AdMob: every counter is set to zero and only AdMob's
                        // is set to 1.
                        if (SplashActivity.CountFBAdsClick > SplashActivity.FBAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 1;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    } else if (SplashActivity.CountAdmobAdsClick <= SplashActivity.AdmobAdsShowClickSplash && SplashActivity.CountAdmobAdsClick > 0) {
                        // AdMob's turn; if AdMob is off, its hide chain supplies a substitute, but
                        // the turn is still used up.
                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            ShowAdmobInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        }
                        SplashActivity.CountAdmobAdsClick++;
                        // Hands the turn to Ad Manager once AdMob's run is used up.
                        if (SplashActivity.CountAdmobAdsClick > SplashActivity.AdmobAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 1;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    } else if (SplashActivity.CountAdManagerAdsClick <= SplashActivity.AdManagerAdsShowClickSplash && SplashActivity.CountAdManagerAdsClick > 0) {

                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            ShowAdManagerInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        }
                        SplashActivity.CountAdManagerAdsClick++;
                        // Hands the turn to AdColony once Ad Manager's run is used up.
                        if (SplashActivity.CountAdManagerAdsClick > SplashActivity.AdManagerAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 1;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    } else if (SplashActivity.CountAdColonyAdsClick <= SplashActivity.AdColonyAdsShowClickSplash && SplashActivity.CountAdColonyAdsClick > 0) {

                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            ShowAdColonyInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        }
                        SplashActivity.CountAdColonyAdsClick++;
                        // Hands the turn to StartApp once AdColony's run is used up.
                        if (SplashActivity.CountAdColonyAdsClick > SplashActivity.AdColonyAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 1;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    } else if (SplashActivity.CountStartAppAdsClick <= SplashActivity.StartAppShowClickSplash && SplashActivity.CountStartAppAdsClick > 0) {

                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            ShowStartAppInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        }
                        SplashActivity.CountStartAppAdsClick++;
                        // Hands the turn to the Qureka dialog once StartApp's run is used up.
                        if (SplashActivity.CountStartAppAdsClick > SplashActivity.StartAppShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 1;
                        }
                    } else if (SplashActivity.CountQurekaAdsClick <= SplashActivity.QurekaAdsShowClickSplash && SplashActivity.CountQurekaAdsClick > 0) {

                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            ShowQurekaAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                        SplashActivity.CountQurekaAdsClick++;
                        // Qureka's run wraps back to Facebook, which closes the cycle of six.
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
                    // At least one show-click setting is 0, so the single network named by
                    // AdTypeSplash is used.
                    ShowInterstitialAds();
                }
            } else {
                // AdsChangeClickSplash or DelayDayCountSplash is nonzero, so the single network
                // named by AdTypeSplash is used.
                ShowInterstitialAds();
            }
        } else {
            // This click falls between ad clicks, so the user moves on at once.
            ActivityIntent();
        }
    }

    /**
     * Chooses the replacement after a failed load or show. AdsType is the failing network's
     * fallback code. If that network's two statuses are both "0" it is tried; otherwise this
     * method calls itself with that network's own fallback code. Any code outside "1" to "6" ends
     * in ActivityIntent. Example: AdMob fails with fallback "4", so AdColony is tried, and if
     * AdColony also fails, its callback comes back here with the AdColony fallback code.
     */
    public void LoadAdsOnInterstitialFailed(String AdsType) {
        // The failed attempt's loading dialog is closed first, and the next Show method opens its
        // own; the isShowing check lets repeated calls in the same chain pass through.
        if (AdRotationHelper.loadingDialog.isShowing()) {
            AdRotationHelper.loadingDialog.dismiss();
        }

        // Walks the failure codes rather than the hide codes, so the order of networks after a
        // failure is set separately from the order used for a disabled network.
        if (AdsType.matches("1")) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }
        } else if (AdsType.matches("2")) {
            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
            }
        } else if (AdsType.matches("3")) {
            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
            }
        } else if (AdsType.matches("4")) {
            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }
        } else if (AdsType.matches("5")) {
            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        } else if (AdsType.matches("6")) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                LoadAdsOnInterstitialFailed(SplashActivity.QurekaAdsStatusHideSplash);
            }
        } else {
            // An unknown code ends the chain, and the user moves on without an ad.
            ActivityIntent();
        }
    }

    /**
     * Used when two network delays divide the same click. LoadAdsDelayClickNotMatchSplash is an
     * int from 1 to 6, unlike the string codes elsewhere, and it names the network to use. A
     * disabled choice goes down that network's hide chain.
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
            // Any other value defers to ShowInterstitialWhenAdsStatusHide, which works from
            // AdTypeSplash.
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    /**
     * Walks the hide chain: each disabled network names a replacement through its hide code. The
     * walk stops at the first network whose two statuses are both "0", or at a code outside "1" to
     * "6", which navigates without an ad. It never touches the loading dialog, since its callers
     * run it before any attempt has opened one. Example: code "2" with AdMob master status "1" and
     * AdmobAdsStatusHideSplash "3" moves on to Ad Manager.
     */
    public void LoadInterstitialWhenAdsStatusHide(String AdsType) {

        if (AdsType.matches("1")) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
            }
        } else if (AdsType.matches("2")) {
            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
            }
        } else if (AdsType.matches("3")) {
            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
            }
        } else if (AdsType.matches("4")) {
            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
            }
        } else if (AdsType.matches("5")) {
            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
            }
        } else if (AdsType.matches("6")) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
            }
        } else {
            // Unknown code: no further network is tried, so the screen changes without an ad.
            ActivityIntent();
        }
    }

    /**
     * Reroutes a native request only when the code's network master status is not "0", passing
     * that network's hide code back to ShowNativeAds. If no test passes, nothing is loaded and the
     * native slot is left as it is.
     */
    public void LoadNativeWhenAdsStatusHide(String AdsType) {

        if (AdsType.matches("1") && !SplashActivity.FBAdsStatusSplash.matches("0")) {
            ShowNativeAds(SplashActivity.FBAdsStatusHideSplash);
        } else if (AdsType.matches("2") && !SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            ShowNativeAds(SplashActivity.AdmobAdsStatusHideSplash);
        } else if (AdsType.matches("3") && !SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            ShowNativeAds(SplashActivity.AdManagerAdsStatusHideSplash);
        } else if (AdsType.matches("4") && !SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            ShowNativeAds(SplashActivity.AdColonyAdsStatusHideSplash);
        } else if (AdsType.matches("5") && !SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            ShowNativeAds(SplashActivity.StartAppAdsStatusHideSplash);
        } else if (AdsType.matches("6") && !SplashActivity.QurekaAdsStatusSplash.matches("0")) {
            ShowNativeAds(SplashActivity.QurekaAdsStatusHideSplash);
        }
    }

    /**
     * Single-network mode: shows the interstitial for AdTypeSplash when its interstitial status
     * and master status are both "0"; otherwise ShowInterstitialWhenAdsStatusHide takes over.
     */
    public void ShowInterstitialAds() {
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
            // Also reached for an AdTypeSplash outside "1" to "6", which then navigates through
            // the else of the next method.
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    /**
     * Each test reads as AdTypeSplash matches and (the master status or the interstitial status
     * is not "0"), so only the chosen network's hide chain is taken. Only when no test passes
     * does the screen change without an ad.
     */
    public void ShowInterstitialWhenAdsStatusHide() {
        // Example: AdTypeSplash "3" with AdManagerIntsAdsStatus "1" sends the click down the Ad
        // Manager hide chain.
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
            // Reached when AdTypeSplash is outside "1" to "6", or when its network has both
            // statuses at "0"; in either case the screen changes without an ad.
            ActivityIntent();
        }
    }


    /**
     * Shows an in-app image dialog in place of an SDK interstitial. The loading dialog opens first
     * and is only dismissed by a close-button tap. The image is loaded with Glide from imageIds at
     * imageIndex. Closing the image dialog records an impression and navigates.
     */
    public void ShowQurekaAds() {

        AdRotationHelper.showAdLoadDialog(ExitActivity.this);
        final Dialog qureka_inst_dialog = new Dialog(ExitActivity.this);
        // Not cancelable, so back presses and outside taps do not dismiss it; the close button is
        // the only way out.
        qureka_inst_dialog.setCancelable(false);
        qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
        // A transparent window background means only the layout's own content is drawn.
        qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);
        ImageView QurekaInstImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);

        // Glide loads the resource ID picked by imageIndex into the dialog's image view.
        Glide.with(ExitActivity.this).load(AdRotationHelper.imageIds[AdRotationHelper.imageIndex]).into(QurekaInstImageView);
        // Close status "0" shows a next icon in place of the close icon and turns on the two-tap
        // flow in the close handler.
        if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {

            CloseImageView.setImageResource(R.drawable.qinst_next);

        } else {

            CloseImageView.setImageResource(R.drawable.qinst_close);

        }

        QurekaInstImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image taps open the link at qurekaLinkIndex and leave the dialog open, so they
                // can repeat.
                Intent openLinkInChrome = IntentHelper.createIntent("android.intent.action.VIEW", "com.android.chrome");
                openLinkInChrome.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                startActivity(openLinkInChrome);

            }
        });

        CloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed on every tap, including a first tap that keeps the image dialog open.
                AdRotationHelper.loadingDialog.dismiss();
                if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {

                    // First tap on the "next" button opens the link, the second one closes the dialog.
                    if (QurekaCloseClickCount == 0) {

                        // After the first tap the icon becomes the close icon, matching the
                        // dialog-closing second tap.
                        CloseImageView.setImageResource(R.drawable.qinst_close);
                        Intent openlinkChromeFirst = new Intent(Intent.ACTION_VIEW);
                        openlinkChromeFirst.setPackage("com.android.chrome");
                        openlinkChromeFirst.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                        startActivity(openlinkChromeFirst);
                        // The counter is a field, so its value survives until the next tap on this
                        // button.
                        QurekaCloseClickCount = 1;

                    } else if (QurekaCloseClickCount == 1) {

                        // Reset so that the next dialog starts again from the first-tap state.
                        QurekaCloseClickCount = 0;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                        qureka_inst_dialog.dismiss();
                        ActivityIntent();
                    }

                } else {

                    // With a close status other than "0", one tap records the impression and
                    // leaves.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                    qureka_inst_dialog.dismiss();
                    ActivityIntent();
                }
            }
        });
        qureka_inst_dialog.show();
    }

    public void ShowStartAppInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(ExitActivity.this);
        // Loads through the shared startAppAd field and shows the ad as soon as it arrives. The
        // loading dialog is closed only when the ad is hidden or when the failure chain closes it.
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad ad) {
                // Showing happens inside the receive callback, so nothing is shown unless a load
                // has completed.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        // Hidden is the success path for StartApp; the loading dialog stays up
                        // behind the ad until this point.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialImpressionEvent);
                        AdRotationHelper.loadingDialog.dismiss();
                        ActivityIntent();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        // Clicks are counted separately and do not affect navigation.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        // An ad that was received but not displayed counts as a failure and uses
                        // the StartApp fallback code.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
                    }

                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Load failure: the failure is recorded and the StartApp fallback code picks the
                // next network.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always returns to MainActivity and closes this screen, without any ad routing.
        startActivity(new Intent(ExitActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The instance is not stored; only its construction with this context is used.
        new PreferenceHelper(ExitActivity.this);
        // Everything below needs a connection. Offline, only the internet dialog appears and the
        // Yes and No buttons get no listeners, so the screen cannot route.
        if (AdRotationHelper.isNetworkAvailable(this)) {
            // Picks the current IDs and indexes for these networks before any native or
            // interstitial request reads them.
            AdRotationHelper.pickFacebookIds();
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();

            // Both views are bound before ShowNativeAds runs, because it uses both of them.
            NativeAdsCardView = findViewById(R.id.NativeAdsCardView);
            QurekaNativeFrameLayout = findViewById(R.id.QurekaNativeFrameLayout);

            // An interstitial-type setting of "0" makes the native slot follow AdTypeSplash; any
            // other value uses the banner network code.
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {
                ShowNativeAds(SplashActivity.AdTypeSplash);
            } else {
                ShowNativeAds(SplashActivity.AdTypeBannerSplash);
            }

            // Bound after ShowNativeAds, because only its click handler below uses it.
            QurekaNativeImageView = findViewById(R.id.QurekaNativeImageView);

            QurekaNativeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the link at qurekaLinkIndex; it does not go through IntentActivity and
                    // does not leave this screen.
                    Intent openLinkInChrome = IntentHelper.createIntent("android.intent.action.VIEW", "com.android.chrome");
                    openLinkInChrome.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(openLinkInChrome);
                }
            });

            YesTextView = findViewById(R.id.YesTextView);
            NoTextView = findViewById(R.id.NoTextView);

            YesTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The destination is set before IntentActivity, because every ad path ends in
                    // ActivityIntent, which starts this field.
                    intent = new Intent(ExitActivity.this, ThanksActivity.class);
                    IntentActivity();
                }
            });

            NoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // No leads back to MainActivity, and goes through the same ad routing as Yes.
                    intent = new Intent(ExitActivity.this, MainActivity.class);
                    IntentActivity();
                }
            });
        } else {
            // Shown in place of the whole setup when the network check fails.
            AdRotationHelper.showInternetCheckDialog(ExitActivity.this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Handler() with no Looper argument binds to the current thread's looper, here the main
        // thread, so the update runs 500 ms after the pause.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Pause passes false and resume passes true for the same user-tracker tag and
                // live-user key.
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, false);
            }
        }, 500);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume posts its update with a 1000 ms delay, twice the delay used in onPause.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);

    }

}
