/*
 * Shows a policy text with a terms checkbox and, once the user agrees, opens LestStartActivity,
 * either directly or after an interstitial ad chosen from static settings on SplashActivity. The
 * agree handler stores the target in the intent field and calls IntentActivity. IntentActivity
 * uses AdRotationHelper.clickCount with per-network delays or show counts to pick one of six
 * networks, or to skip ads. Each Show method raises the shared AdRotationHelper.loadingDialog. A
 * finished ad, or a fallback chain through LoadAdsOnInterstitialFailed or
 * LoadInterstitialWhenAdsStatusHide that reaches a code outside "1" to "6", ends in
 * ActivityIntent.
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

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;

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
 * Holds one loaded ad object per network between its load callback and its close callback, so each
 * Show method can show, destroy or clear the ad it loaded. All ad selection settings and rotation
 * counters are static fields of SplashActivity and AdRotationHelper, accessed through the class
 * names, so each click reads their current values instead of copies kept in this activity.
 */
public class ReportActivity extends AppCompatActivity {
    /**
     * Tappable agree area; its click handler is the only place in this class that assigns intent
     * and calls IntentActivity.
     */
    private LinearLayout AgreeLinearLayout;
    /**
     * Set in onRequestFilled, then destroyed and cleared in onClosed; onExpiring requests a
     * replacement with the same listener, which overwrites this field when that request fills.
     */
    private AdColonyInterstitial adColonyInterstitial;
    /**
     * Ad Manager interstitial kept from onAdLoaded until it is shown; the full-screen callbacks
     * set it back to null.
     */
    private AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Written fully qualified because the imported InterstitialAd name refers to the Facebook type
     * held in interstitialAd below.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Destination used by ActivityIntent; it must be assigned before any ad or fallback path
     * reaches ActivityIntent, which the agree handler ensures by setting it just before calling
     * IntentActivity.
     */
    private Intent intent;
    /**
     * Facebook interstitial created anew on each ShowFacebookInterstitialAds call and destroyed on
     * dismiss or error.
     */
    private InterstitialAd interstitialAd;
    private TextView PolicyTextView;
    private TextView termTextview;
    /**
     * Gate for the agree action; the click handlers in this class only ever set it to checked.
     */
    private CheckBox termCheckbox;

    /**
     * Two-step counter for the close button in ShowQurekaAds when QurekaInstCloseStatusSplash is
     * "0": at 0 the next tap opens the link, at 1 the next tap closes the dialog and resets the
     * counter to 0.
     */
    public int QurekaCloseClickCount = 0;
    /**
     * Created during field initialization with this activity as its context, before onCreate runs;
     * ShowStartAppInterstitialAds reuses this single instance for every load.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        // Full-screen window flag hides the status bar while this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The new PreferenceHelper instance is not kept in any field.
        new PreferenceHelper(this);

        // Connectivity is checked once, at creation; this class does not check it again before
        // loading ads.
        if (AdRotationHelper.isNetworkAvailable(this)) {
            // These run before any click can reach the Show methods, which read AdRotationHelper
            // index fields such as fbInstIndex, admobInstIndex and adColonyInstIndex to choose an
            // id from the SplashActivity lists.
            AdRotationHelper.pickFacebookIds();
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();

            PolicyTextView = findViewById(R.id.PolicyTextView);
            termCheckbox = findViewById(R.id.termCheckbox);
            termTextview = findViewById(R.id.termTextview);
            AgreeLinearLayout = findViewById(R.id.AgreeLinearLayout);
            // The policy text is set in code, replacing whatever the layout gives this view.
            PolicyTextView.setText("This page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information if anyone decided to use my Service.\n\nIf you choose to use my Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that I collect is used for providing and improving the Service. I will not use or share your information with anyone except as described in this Report.\n" +
                    "\n" +
                    "The terms used in this Report have the same meanings as in our Terms and Conditions, which are accessible at all apps unless otherwise defined in this Report.\n" +
                    "\n" +
                    "I want to inform you that whenever you use my Service, in a case of an error in the app I collect data and information (through third-party products) on your phone called Log Data. This Log Data may include information such as your device Internet Protocol (\u201CIP\u201D) address, device name, operating system version, the configuration of the app when utilizing my Service, the time and date of your use of the Service, and other statistics.");

            termCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forces the box to checked after the click's own toggle, so tapping an
                    // already checked box leaves it checked instead of clearing it.
                    termCheckbox.setChecked(true);
                }
            });
            // Tapping the label checks the box as well, with the same one-way effect.
            termTextview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    termCheckbox.setChecked(true);
                }
            });

            AgreeLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the check only a toast appears, and no intent is created.
                    if (termCheckbox.isChecked()) {
                        // Assigned before IntentActivity because the paths that leave this screen
                        // start this stored intent through ActivityIntent.
                        intent = new Intent(ReportActivity.this, LestStartActivity.class);
                        IntentActivity();
                    } else {
                        Toast.makeText(ReportActivity.this, "Accept Term & Condition", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            // The views and listeners above are skipped in this case, so only the connectivity
            // dialog is shown.
            AdRotationHelper.showInternetCheckDialog(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The Handler posts to the looper of the thread that runs onPause, the main thread; the
        // runnable is not cancelled, so it still runs if the activity finishes within the 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The false argument marks a pause. A pause at time 0 updates at 500 ms, and a
                // resume that follows it, even at 100 ms, updates at 1100 ms at the earliest. The
                // pause update therefore always lands before the update of a later resume.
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
                // The delay is twice that of onPause, which keeps a resume's true update after the
                // false update of the pause before it.
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }

    /**
     * Raises the loading dialog, then requests an AdColony interstitial for the zone id at
     * adColonyInstIndex; the dialog stays up until the request fills or the fallback chain
     * dismisses it.
     */
    private void ShowAdColonyInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(ReportActivity.this);

        // The listener handles each outcome; a filled but already expired ad takes the same
        // failure count and fallback as an unfilled request.
        AdColonyAdsHelper.setAdColonyInterstitialAd(this, SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(final AdColonyInterstitial adColonyInterstitial) {
                ReportActivity.this.adColonyInterstitial = adColonyInterstitial;
                // A fresh fill can already be expired, so it is checked before show() is called.
                boolean isAdColonyInterstitialAvailable = ReportActivity.this.adColonyInterstitial != null && !ReportActivity.this.adColonyInterstitial.isExpired();

                if (isAdColonyInterstitialAvailable) {
                    // The loading dialog is closed only once an ad is ready, so it covers the
                    // whole request.
                    AdRotationHelper.loadingDialog.dismiss();
                    ReportActivity.this.adColonyInterstitial.show();
                } else {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                    // AdColonyOnFailedLoadAdsSplash names the next network as a code from "1" to
                    // "6"; LoadAdsOnInterstitialFailed dismisses the loading dialog before trying
                    // that network.
                    LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                // An unfilled zone is recorded as an AdColony failure and handed to the same
                // fallback link.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }

            @Override
            public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
                // Passing this re-requests with the same listener object, so a replacement fill is
                // handled by onRequestFilled just like the first one.
                AdColony.requestInterstitial(SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), this);
            }

            @Override
            public void onClosed(AdColonyInterstitial adColonyInterstitial) {
                // The field may already be null here, and the guard keeps the destroy() call off a
                // null reference.
                if (ReportActivity.this.adColonyInterstitial != null) {
                    ReportActivity.this.adColonyInterstitial.destroy();
                    ReportActivity.this.adColonyInterstitial = null;
                }
                // The impression is recorded on close, not on open; onOpened does nothing.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onOpened(AdColonyInterstitial adColonyInterstitial) {

            }
        });

    }

    /**
     * Loads an Ad Manager interstitial for the id at adManagerInstIndex and shows it as soon as
     * the load succeeds.
     */
    private void ShowAdManagerInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(ReportActivity.this);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this, SplashActivity.AdManagerInstIDList.get(AdRotationHelper.adManagerInstIndex), adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The field is cleared so that no stale ad stays referenced while the fallback
                // network loads.
                ReportActivity.this.adManagerInterstitialAd = null;
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                // AdManagerOnFailedLoadAdsSplash names the next network to try.
                LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
                ReportActivity.this.adManagerInterstitialAd = adManagerInterstitialAd;
                boolean isAdManagerInterstitialAvailable = ReportActivity.this.adManagerInterstitialAd != null;

                if (isAdManagerInterstitialAvailable) {
                    // The loading dialog is dismissed right after show(), and the full-screen
                    // callback is attached after that. The callback is registered on the ad object
                    // itself, so clearing the field in onAdShowedFullScreenContent does not detach
                    // it.
                    ReportActivity.this.adManagerInterstitialAd.show(ReportActivity.this);
                    AdRotationHelper.loadingDialog.dismiss();

                    ReportActivity.this.adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal is the normal end: record the impression and open the next
                            // screen.
                            ReportActivity.this.adManagerInterstitialAd = null;
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialImpressionEvent);
                            ActivityIntent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // A show failure goes through the same failure event and fallback link
                            // as a load failure.
                            ReportActivity.this.adManagerInterstitialAd = null;
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad is on screen; dismissal still arrives
                            // through the callback held by the ad object.
                            ReportActivity.this.adManagerInterstitialAd = null;
                        }
                    });
                } else {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                }
            }
        });
    }

    /**
     * Same flow as the Ad Manager method, but with a plain AdRequest and the id at admobInstIndex.
     * mInterstitialAd is cleared on show and on load failure, but the dismiss and show-failure
     * callbacks leave it as is.
     */
    private void ShowAdmobInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(ReportActivity.this);
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, SplashActivity.AdmobInstIDList.get(AdRotationHelper.admobInstIndex), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                ReportActivity.this.mInterstitialAd = interstitialAd;
                boolean isAdmobInterstitialAvailable = ReportActivity.this.mInterstitialAd != null;

                if (isAdmobInterstitialAvailable) {
                    ReportActivity.this.mInterstitialAd.show(ReportActivity.this);
                    AdRotationHelper.loadingDialog.dismiss();

                    ReportActivity.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Reached after the ad was shown, so the field was already cleared by
                            // onAdShowedFullScreenContent.
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialImpressionEvent);
                            ActivityIntent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // A show failure records the AdMob failure event and follows
                            // AdmobOnFailedLoadAdsSplash.
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            ReportActivity.this.mInterstitialAd = null;
                        }
                    });
                } else {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A load failure leaves no ad to keep, so the field is cleared before the fallback
                // runs.
                ReportActivity.this.mInterstitialAd = null;
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
            }
        });
    }

    /**
     * Creates a Facebook interstitial through FacebookAdsHelper for the id at fbInstIndex and
     * starts loading it. It then raises the loading dialog and attaches the listener that drives
     * show, close and fallback.
     */
    private void ShowFacebookInterstitialAds() {
        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(ReportActivity.this, SplashActivity.FBInstIDList.get(AdRotationHelper.fbInstIndex));
        interstitialAd.loadAd();
        AdRotationHelper.showAdLoadDialog(ReportActivity.this);

        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is destroyed and the field cleared before moving on, so this activity
                // does not keep the finished ad.
                ReportActivity.this.interstitialAd.destroy();
                ReportActivity.this.interstitialAd = null;
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // The guard keeps destroy() off a field that is already null.
                if (ReportActivity.this.interstitialAd != null) {
                    ReportActivity.this.interstitialAd.destroy();
                    ReportActivity.this.interstitialAd = null;
                }
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                // FBOnFailedLoadAdsSplash names the next network to try after an error.
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Requires both a non-null field and isAdLoaded(); a loaded callback for an ad
                // that no longer reports loaded goes to the fallback instead.
                boolean isFacebookInterstitialAvailable = ReportActivity.this.interstitialAd != null && ReportActivity.this.interstitialAd.isAdLoaded();

                if (isFacebookInterstitialAvailable) {
                    ReportActivity.this.interstitialAd.show();
                    AdRotationHelper.loadingDialog.dismiss();
                } else {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Clicks are recorded as their own event and do not change the flow; the dismiss
                // callback still moves on to the next screen.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    // Chooses an ad network from the click count and the remote settings, or opens the next screen directly
    public void IntentActivity() {
        // Runs before clickCount is read, so any update it makes to the counter is what the modulo
        // tests below see.
        AdRotationHelper.rotateAdTypeOnClick(this);

        // Ads are considered only on every DelayClickCountSplash-th click. With a value of 3,
        // counts 3, 6 and 9 go on to pick an ad, and every other count opens the next screen at
        // once. The value must be non-zero, because integer % by 0 throws ArithmeticException.
        if (AdRotationHelper.clickCount % SplashActivity.DelayClickCountSplash == 0) {
            // Both settings at 0 select one of the two rotation modes below; any other value uses
            // the single configured network through ShowInterstitialAds.
            if (SplashActivity.AdsChangeClickSplash == 0 && SplashActivity.DelayDayCountSplash == 0) {
                // Per-network delay mode needs DelayClickCountSplash at 1 and every per-network
                // delay at least 1, which also keeps each divisor below non-zero. Otherwise the
                // show-count rotation in the else branch is used.
                if (SplashActivity.DelayClickCountSplash == 1 && SplashActivity.FBAdsDelayClickSplash >= 1 && SplashActivity.AdmobAdsDelayClickSplash >= 1 && SplashActivity.AdManagerAdsDelayClickSplash >= 1 && SplashActivity.AdColonyAdsDelayClickSplash >= 1 && SplashActivity.StartAppAdsDelayClickSplash >= 1 && SplashActivity.QurekaAdsDelayClickSplash >= 1) {

                    // Networks are tried in a fixed order: FB, AdMob, Ad Manager, AdColony,
                    // StartApp, Qureka. The first whose delay divides clickCount is chosen.
                    if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            // Since && binds tighter than ||, this holds when clickCount is also a
                            // multiple of any other network's delay. Example with FB delay 2,
                            // AdMob 3 and the rest 5: count 4 shows FB, while count 6 matches both
                            // FB and AdMob and goes to LoadInterstitialAdsDelayClickNotMatch.
                            if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 &&
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                                LoadInterstitialAdsDelayClickNotMatch();

                            } else {
                                ShowFacebookInterstitialAds();
                            }
                        } else {
                            // A disabled network, meaning either of its status strings is not "0",
                            // hands off to the chain that starts at its own hide target.
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            // The FB branch already failed, so the FB term here can never hold;
                            // only a shared multiple with a later network's delay sends the click
                            // to the tie handler.
                            if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 &&
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                                LoadInterstitialAdsDelayClickNotMatch();

                            } else {
                                ShowAdmobInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            // The FB and AdMob terms are false here for the same reason, so only
                            // an AdColony, StartApp or Qureka delay can cause a tie.
                            if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 &&
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                                LoadInterstitialAdsDelayClickNotMatch();

                            } else {
                                ShowAdManagerInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            // At this point only a StartApp or Qureka delay that also divides
                            // clickCount can cause a tie.
                            if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 &&
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                                LoadInterstitialAdsDelayClickNotMatch();

                            } else {
                                ShowAdColonyInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            // Here only the Qureka term can still be true.
                            if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 &&
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                                LoadInterstitialAdsDelayClickNotMatch();

                            } else {
                                ShowStartAppInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 &&
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 &&
                                            AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {

                                LoadInterstitialAdsDelayClickNotMatch();

                            } else {
                                ShowQurekaAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                    } else {
                        // No per-network delay divides clickCount, so this click opens the next
                        // screen without an ad; for example count 7 with delays 2, 3 and 5.
                        ActivityIntent();
                    }
                } else {
                    // Show-count rotation needs every ShowClick setting to be non-zero; if any of
                    // them is 0, the single-network path in ShowInterstitialAds is used instead.
                    if (SplashActivity.AdmobAdsShowClickSplash != 0 && SplashActivity.FBAdsShowClickSplash != 0 && SplashActivity.AdManagerAdsShowClickSplash != 0 && SplashActivity.AdColonyAdsShowClickSplash != 0 && SplashActivity.StartAppShowClickSplash != 0 && SplashActivity.QurekaAdsShowClickSplash != 0) {
                        // A network stays active while its counter is between 1 and its ShowClick
                        // limit. The counter steps after each pick. Past the limit, all counters
                        // reset and the next network's counter is set to 1, in the order FB,
                        // AdMob, Ad Manager, AdColony, StartApp, Qureka, then FB again. The
                        // counters are static on SplashActivity, so the position survives this
                        // activity finishing.
                        if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {
                            if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                                ShowFacebookInterstitialAds();
                            } else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                            }

                            // The counter moves as soon as the show or fallback call returns, not
                            // when the ad finishes, because the Show methods only start an
                            // asynchronous load.
                            SplashActivity.CountFBAdsClick++;
                            if (SplashActivity.CountFBAdsClick > SplashActivity.FBAdsShowClickSplash) {
                                // Example with FBAdsShowClickSplash 2 and CountFBAdsClick 1. The
                                // first pick shows FB and makes the counter 2. The second pick
                                // shows FB and makes it 3, which is past 2, so the reset hands the
                                // next pick to AdMob.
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
                            // Same stepping for AdMob; past its limit the turn passes to Ad
                            // Manager.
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
                            if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                                ShowAdManagerInterstitialAds();
                            } else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                            }
                            // Past its limit, Ad Manager hands the turn to AdColony.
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
                            if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                                ShowAdColonyInterstitialAds();
                            } else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                            }
                            // Past its limit, AdColony hands the turn to StartApp.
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
                            if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                                ShowStartAppInterstitialAds();
                            } else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                            }
                            // Past its limit, StartApp hands the turn to Qureka.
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
                            if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                                ShowQurekaAds();
                            } else {
                                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                            }

                            SplashActivity.CountQurekaAdsClick++;
                            if (SplashActivity.CountQurekaAdsClick > SplashActivity.QurekaAdsShowClickSplash) {
                                // After the last network the cycle wraps back to FB.
                                SplashActivity.CountFBAdsClick = 1;
                                SplashActivity.CountAdmobAdsClick = 0;
                                SplashActivity.CountAdManagerAdsClick = 0;
                                SplashActivity.CountAdColonyAdsClick = 0;
                                SplashActivity.CountStartAppAdsClick = 0;
                                SplashActivity.CountQurekaAdsClick = 0;
                            }
                        }
                    } else {
                        // A ShowClick setting of 0 turns rotation off in favour of the single
                        // configured network.
                        ShowInterstitialAds();
                    }
                }
            } else {
                // A non-zero AdsChangeClickSplash or DelayDayCountSplash means no rotation;
                // AdTypeSplash names the network.
                ShowInterstitialAds();
            }
        } else {
            // Clicks between ad slots open the next screen at once.
            ActivityIntent();
        }
    }

    // Falls back to the network that the remote settings name for a failed one
    public void LoadAdsOnInterstitialFailed(String AdType) {
        // Each Show method raises the loading dialog, so it is closed here before the next network
        // raises its own.
        if (AdRotationHelper.loadingDialog.isShowing()) {
            AdRotationHelper.loadingDialog.dismiss();
        }

        // String.matches tests the whole string against a regex, so for these digit patterns it
        // acts as equality. The codes are "1" FB, "2" AdMob, "3" Ad Manager, "4" AdColony, "5"
        // StartApp and "6" Qureka.
        if (AdType.matches("1")) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                // A disabled fallback target is skipped by following its own failure link. For
                // example, AdMob fails with its link "1", FB is disabled and FB's link is "3", so
                // Ad Manager is tried next.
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
            // Any code outside "1" to "6" ends the chain and opens the next screen without an ad.
            ActivityIntent();
        }
    }

    /**
     * Handles a click that matches two or more network delays. LoadAdsDelayClickNotMatchSplash is
     * an int that uses the same 1 to 6 network codes and picks which network shows.
     */
    public void LoadInterstitialAdsDelayClickNotMatch() {
        if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 1) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();

            } else {
                // If the chosen network is disabled, the hide chain starts from its hide target.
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
            // Any other number falls back to ShowInterstitialWhenAdsStatusHide, which decides from
            // AdTypeSplash.
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    /**
     * Follows the hide links: the code names a network, which is shown if both its status strings
     * are "0"; otherwise the method recurses with that network's own HideSplash code. Unlike the
     * failure chain it does not dismiss the loading dialog, since its callers in this class all
     * run before any Show method has raised it.
     */
    public void LoadInterstitialWhenAdsStatusHide(String AdType) {
        if (AdType.matches("1")) {
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                // Example: code "1" with FB disabled and FBAdsStatusHideSplash "2" leads to AdMob
                // if AdMob is enabled, and to AdMob's own hide link if not.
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
        }
        else {
            // A code outside "1" to "6" ends the chain by opening the next screen.
            ActivityIntent();
        }
    }

    /**
     * Single-network mode: AdTypeSplash names the network, which is shown only when both of its
     * status strings are "0".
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
            // A disabled network or an AdTypeSplash outside "1" to "6" is passed on to
            // ShowInterstitialWhenAdsStatusHide.
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    public void ShowInterstitialWhenAdsStatusHide() {
        // Each branch is the negation of the matching one in ShowInterstitialAds. Called from
        // there, a disabled AdTypeSplash network leads to its hide chain, and an unknown
        // AdTypeSplash opens the next screen. Called from LoadInterstitialAdsDelayClickNotMatch,
        // the network may be enabled: with AdTypeSplash "1" and FB enabled no branch matches, so
        // the next screen opens with no ad.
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
        }
        else {
            ActivityIntent();
        }
    }

    /**
     * Common exit for the ad and fallback paths. It starts the stored intent and finishes this
     * activity, so back navigation from the next screen does not return here.
     */
    public void ActivityIntent() {
        startActivity(intent);
        finish();
    }

    /**
     * Shows a custom image dialog in place of a network ad. The image comes from
     * AdRotationHelper.imageIds at imageIndex and the link from QurekaLinkList at qurekaLinkIndex.
     * The close button behaves according to QurekaInstCloseStatusSplash.
     */
    public void ShowQurekaAds() {
        // The loading dialog stays up behind this dialog until the close button is tapped.
        AdRotationHelper.showAdLoadDialog(ReportActivity.this);
        Dialog qureka_inst_dialog = new Dialog(ReportActivity.this);
        // Not cancelable, so the back key or a tap outside cannot dismiss it; the close button is
        // the only way on to the next screen.
        qureka_inst_dialog.setCancelable(false);
        qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
        // A transparent window background leaves only the layout's own drawing visible.
        qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);
        final ImageView qurekaImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);

        // Glide loads the image asynchronously into the view, so the dialog can appear before the
        // image does.
        Glide.with(ReportActivity.this).load(AdRotationHelper.imageIds[AdRotationHelper.imageIndex]).into(qurekaImageView);

        // Status "0" starts with the next icon and the two-tap flow; any other value shows the
        // close icon and closes on the first tap.
        if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
            CloseImageView.setImageResource(R.drawable.qinst_next);
        } else {
            CloseImageView.setImageResource(R.drawable.qinst_close);
        }

        qurekaImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image opens the link but leaves the dialog open and records nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The intent is limited to the com.android.chrome package, so the link opens there
                // rather than through a chooser.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));

                startActivity(intent);
            }
        });
        CloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each close tap dismisses the loading dialog first, even on the first tap of the
                // two-step flow, when this dialog stays open.
                AdRotationHelper.loadingDialog.dismiss();
                // The first tap on the "next" button opens the link, the second one closes the dialog
                if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
                    if (QurekaCloseClickCount == 0) {
                        // The icon switches to close, so the second tap reads as closing.
                        CloseImageView.setImageResource(R.drawable.qinst_close);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));

                        startActivity(intent);
                        QurekaCloseClickCount++;
                    } else if (QurekaCloseClickCount == 1) {
                        // Reset before leaving, so a later dialog in this activity starts again at
                        // the link step.
                        QurekaCloseClickCount = 0;
                        // The impression is recorded only when the dialog is closed, not when it
                        // appears.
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
     * Loads through the shared startAppAd and shows the ad from the receive callback. Unlike the
     * other networks, the loading dialog stays up until the ad is hidden or a fallback dismisses
     * it.
     */
    public void ShowStartAppInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(ReportActivity.this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        // Hidden is the normal end for this network: record the impression, close
                        // the loading dialog and open the next screen.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialImpressionEvent);
                        AdRotationHelper.loadingDialog.dismiss();
                        ActivityIntent();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        // Clicks are recorded without changing the flow.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        // A received ad that cannot be displayed is treated like a failed load and
                        // follows StartAppOnFailedLoadAdsSplash.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // A failed load records the StartApp failure event; the fallback closes the
                // loading dialog before trying the next network.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        });
    }
}
