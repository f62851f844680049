/*
 * Shows a start screen that fills native and banner ad slots and wires several promo images to
 * open a link. A tap on the start button may first show a full-screen interstitial and then opens
 * MainActivity. Which ad network is used comes from shared static settings and counters in
 * SplashActivity and AdRotationHelper, reached through the two static imports. The same string
 * codes are used throughout: "1" is Facebook, "2" AdMob, "3" Ad Manager, "4" AdColony, "5"
 * StartApp and "6" Qureka. Disabled networks pass control to fallback codes until an ad shows or
 * the code matches none of these. Every interstitial path ends in ActivityIntent, which launches
 * the Intent stored by the start-button click and finishes this screen.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import static app.ads.AdRotationHelper.*;
import static com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity.*;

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
import android.widget.RelativeLayout;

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
import com.facebook.ads.NativeAdLayout;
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
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Each Show*InterstitialAds method reports its outcome through callbacks: dismissal records an
 * impression and navigates, failure records a failure and hands off to
 * LoadAdsOnInterstitialFailed, so control can bounce between networks several times before
 * ActivityIntent runs.
 */
public class LestStartActivity extends AppCompatActivity {
    private CardView NativeAdsCardView;
    private CardView BannerAdsCardView;
    private ImageView Qimag1ImageView;
    private ImageView Qimag2ImageView;
    private ImageView QurekaNativeImageView;
    private ImageView QurekaBannerImageview;
    /**
     * Qureka placeholders for the native and banner slots; ShowNativeAds and ShowBannerAds hide
     * them when the Qureka slot should not be shown.
     */
    private FrameLayout QurekaNativeFrameLayout;
    private FrameLayout QurekaBannerFrameLayout;
    /**
     * Built during construction with this activity as its context, before onCreate runs, and
     * reused for every StartApp interstitial load in this screen.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Two-step state for the Qureka close button when its close status is "0": 0 means the next
     * tap opens the link, 1 means the next tap closes the dialog and moves on.
     */
    public int QurekaCloseClickCount = 0;
    private LinearLayout letsstartLinearLayout;
    /**
     * Destination for ActivityIntent; it is assigned only in the start-button click handler, which
     * runs before any interstitial path that ends in ActivityIntent.
     */
    private Intent intent;

    /**
     * Each of these holds the interstitial currently loading or showing for its network, so the
     * SDK callbacks can show, destroy or drop it; each is cleared once its ad is used up.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd; //Admob Interstitial var
    private AdManagerInterstitialAd adManagerInterstitialAd; //AdManager Interstitial var
    private InterstitialAd interstitialAd; //Facebook Interstitial var
    private AdColonyInterstitial adColonyInterstitial; //AdColony Interstitial var


    /**
     * Fills both ad slots and wires the click handlers only when a network is available at
     * creation; otherwise it only shows the internet dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lest_start);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The PreferenceHelper instance is not kept; only its constructor runs here.
        new PreferenceHelper(this);

        // When offline at this point, none of the listeners below is set, so the start button and
        // the promo images do nothing until the activity is recreated.
        if (AdRotationHelper.isNetworkAvailable(this)) {

            //Pick facebook ads network ids
            AdRotationHelper.pickFacebookIds();

            //Pick admob ads network ids
            AdRotationHelper.pickAdmobIds();

            //Pick admanager ads network ids
            AdRotationHelper.pickAdManagerIds();

            //Pick adcolony ads network ids
            AdRotationHelper.pickAdColonyIds();

            //Pick qureka ads ids
            AdRotationHelper.pickQurekaIds();

            // The card and frame must be looked up before ShowNativeAds, because its branches pass
            // NativeAdsCardView to the ad helpers and the Qureka branch changes
            // QurekaNativeFrameLayout. When AdsTypeInterstitialSplash is "0" the native slot
            // follows the interstitial type AdTypeSplash; any other value uses AdTypeBannerSplash
            // instead.
            NativeAdsCardView = findViewById(R.id.NativeAdsCardView);
            QurekaNativeFrameLayout = findViewById(R.id.QurekaNativeFrameLayout);

            //Load Native Ads
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {
                ShowNativeAds(SplashActivity.AdTypeSplash);
            } else {
                ShowNativeAds(SplashActivity.AdTypeBannerSplash);
            }

            QurekaNativeImageView = findViewById(R.id.QurekaNativeImageView);
            QurekaNativeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // qurekaLinkIndex is read at tap time, not when the listener is set, so a
                    // later change to the index changes which link opens.
                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,"com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(qurekaLinkIndex)));
                    startActivity(intent);
                }
            });

            // Looked up before ShowBannerAds for the same reason as the native card: the banner
            // helpers receive BannerAdsCardView and the Qureka branch changes
            // QurekaBannerFrameLayout. The same AdsTypeInterstitialSplash switch decides the
            // banner type.
            BannerAdsCardView = findViewById(R.id.BannerAdsCardView);
            QurekaBannerFrameLayout = findViewById(R.id.QurekaBannerFrameLayout);

            //Load Banner Ads
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {
                ShowBannerAds(SplashActivity.AdTypeSplash);
            } else {
                ShowBannerAds(SplashActivity.AdTypeBannerSplash);
            }

            QurekaBannerImageview = findViewById(R.id.QurekaBannerImageview);
            QurekaBannerImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,"com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(qurekaLinkIndex)));
                    startActivity(intent);
                }
            });

            Qimag1ImageView = findViewById(R.id.Qimag1ImageView);
            Qimag2ImageView = findViewById(R.id.Qimag2ImageView);

            // Glide loads the two bundled drawables into the promo images; both images open the
            // same Qureka link as the native and banner placeholders.
            Glide.with(this).load(R.drawable.qimg1).into(Qimag1ImageView);
            Glide.with(this).load(R.drawable.qimg2).into(Qimag2ImageView);

            Qimag1ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,"com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(qurekaLinkIndex)));
                    startActivity(intent);
                }
            });

            Qimag2ImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,"com.android.chrome");
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(qurekaLinkIndex)));
                    startActivity(intent);
                }
            });


            letsstartLinearLayout = findViewById(R.id.letsstartLinearLayout);
            letsstartLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The network is checked again at tap time because the connection can drop
                    // after onCreate; without it the ad loads below would only fail one by one
                    // before navigating.
                    if (AdRotationHelper.isNetworkAvailable(LestStartActivity.this)) {
                        // The field must be set before IntentActivity, because every ad path ends
                        // in ActivityIntent, which starts this stored Intent.
                        intent = new Intent(LestStartActivity.this, MainActivity.class);
                        IntentActivity();
                    } else {
                        AdRotationHelper.showInternetCheckDialog(LestStartActivity.this);
                    }
                }
            });
        } else {
            AdRotationHelper.showInternetCheckDialog(LestStartActivity.this);
        }

    }

    /**
     * Decides whether this tap shows an interstitial and from which network. When clickCount is
     * not a multiple of DelayClickCountSplash, it goes straight to MainActivity. Otherwise, with
     * AdsChangeClickSplash and DelayDayCountSplash both 0, it uses either per-network click
     * divisors or a round-robin of per-network show counts. In every other case it falls back to
     * ShowInterstitialAds. DelayClickCountSplash must not be 0, because the % operator on an int
     * throws ArithmeticException for a zero divisor.
     */
    public void IntentActivity() {

        // Called before any clickCount test below, so the modulus checks see the values after the
        // rotation helper has run for this tap.
        AdRotationHelper.rotateAdTypeOnClick(this);

        /*For ClickCount only*/
        if (clickCount % DelayClickCountSplash == 0) {

            /*If both ShowClickFlag and DelayDayCount is 0 means it is only click count*/
            if (AdsChangeClickSplash == 0 && DelayDayCountSplash == 0) {

                /*Click Count Equal Delay Click*/
                /*If Delay click count only one set for all then*/
                if (DelayClickCountSplash == 1 && FBAdsDelayClickSplash >= 1 && AdmobAdsDelayClickSplash >= 1 && AdManagerAdsDelayClickSplash >= 1 && AdColonyAdsDelayClickSplash >= 1 && StartAppAdsDelayClickSplash >= 1 && QurekaAdsDelayClickSplash >= 1) {


                    /*Show Facebook ads for facebook delay click count*/
                    if (clickCount % FBAdsDelayClickSplash == 0) {
                        // Divisor mode, tested in the fixed order Facebook, AdMob, Ad Manager,
                        // AdColony, StartApp, Qureka; the first network whose delay divides
                        // clickCount owns the tap. If the owner is enabled but another network's
                        // delay also divides clickCount, the shared
                        // LoadAdsDelayClickNotMatchSplash choice is used instead. A disabled owner
                        // hands off through its hide code.
                        if (FBInstAdsStatus.matches("0") && FBAdsStatusSplash.matches("0")) {
                            // Example: FB delay 2, AdMob delay 3, all others 5 or more, clickCount
                            // 4: only FB divides 4, so Facebook shows. At clickCount 6 both 2 and
                            // 3 divide, so LoadInterstitialAdsDelayClickNotMatch decides. The
                            // first test in each pair repeats the branch condition and is always
                            // true here.
                            if ((clickCount % FBAdsDelayClickSplash == 0 && clickCount % AdmobAdsDelayClickSplash == 0) || (clickCount % FBAdsDelayClickSplash == 0 && clickCount % AdManagerAdsDelayClickSplash == 0) || (clickCount % FBAdsDelayClickSplash == 0 && clickCount % AdColonyAdsDelayClickSplash == 0) || (clickCount % FBAdsDelayClickSplash == 0 && clickCount % StartAppAdsDelayClickSplash == 0) || (clickCount % FBAdsDelayClickSplash == 0 && clickCount % QurekaAdsDelayClickSplash == 0)) {

                                /*Load a ads if ads already show*/
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowFacebookInterstitialAds();
                            }
                        } else {
                            // Facebook is turned off, either as a network or for interstitials, so
                            // its hide code picks the next network to try.
                            LoadInterstitialWhenAdsStatusHide(FBAdsStatusHideSplash);
                        }
                    }

                    /*Show Admob ads for admob delay click count*/
                    else if (clickCount % AdmobAdsDelayClickSplash == 0) {
                        // Reached only when FB's delay does not divide clickCount, so the FB test
                        // in the overlap check below is false on this path; the other overlap
                        // checks still apply.
                        if (AdmobIntsAdsStatus.matches("0") && AdmobAdsStatusSplash.matches("0")) {
                            if ((clickCount % AdmobAdsDelayClickSplash == 0 && clickCount % FBAdsDelayClickSplash == 0) || (clickCount % AdmobAdsDelayClickSplash == 0 && clickCount % AdManagerAdsDelayClickSplash == 0) || (clickCount % AdmobAdsDelayClickSplash == 0 && clickCount % AdColonyAdsDelayClickSplash == 0) || (clickCount % AdmobAdsDelayClickSplash == 0 && clickCount % StartAppAdsDelayClickSplash == 0) || (clickCount % AdmobAdsDelayClickSplash == 0 && clickCount % QurekaAdsDelayClickSplash == 0)) {

                                /*Load a ads if ads already show*/
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdmobInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(AdmobAdsStatusHideSplash);
                        }
                    }

                    /*Show AdManager ads for AdManager delay click count*/
                    else if (clickCount % AdManagerAdsDelayClickSplash == 0) {
                        // Same pattern for Ad Manager: it owns the tap only when neither FB nor
                        // AdMob's delay divides clickCount.
                        if (AdManagerIntsAdsStatus.matches("0") && AdManagerAdsStatusSplash.matches("0")) {
                            if ((clickCount % AdManagerAdsDelayClickSplash == 0 && clickCount % FBAdsDelayClickSplash == 0) || (clickCount % AdManagerAdsDelayClickSplash == 0 && clickCount % AdmobAdsDelayClickSplash == 0) || (clickCount % AdManagerAdsDelayClickSplash == 0 && clickCount % AdColonyAdsDelayClickSplash == 0) || (clickCount % AdManagerAdsDelayClickSplash == 0 && clickCount % StartAppAdsDelayClickSplash == 0) || (clickCount % AdManagerAdsDelayClickSplash == 0 && clickCount % QurekaAdsDelayClickSplash == 0)) {

                                /*Load a ads if ads already show*/
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdManagerInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(AdManagerAdsStatusHideSplash);
                        }
                    }

                    /*Show AdColony ads for AdColony delay click count*/
                    else if (clickCount % AdColonyAdsDelayClickSplash == 0) {
                        // Same pattern for AdColony, checked after the first three networks.
                        if (AdColonyInstAdsStatus.matches("0") && AdColonyAdsStatusSplash.matches("0")) {
                            if ((clickCount % AdColonyAdsDelayClickSplash == 0 && clickCount % FBAdsDelayClickSplash == 0) || (clickCount % AdColonyAdsDelayClickSplash == 0 && clickCount % AdmobAdsDelayClickSplash == 0) || (clickCount % AdColonyAdsDelayClickSplash == 0 && clickCount % AdManagerAdsDelayClickSplash == 0) || (clickCount % AdColonyAdsDelayClickSplash == 0 && clickCount % StartAppAdsDelayClickSplash == 0) || (clickCount % AdColonyAdsDelayClickSplash == 0 && clickCount % QurekaAdsDelayClickSplash == 0)) {

                                /*Load a ads if ads already show*/
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdColonyInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(AdColonyAdsStatusHideSplash);
                        }
                    }

                    /*Show StartApp ads for StartApp delay click count*/
                    else if (clickCount % StartAppAdsDelayClickSplash == 0) {
                        // Same pattern for StartApp, checked after the first four networks.
                        if (StartAppInstAdsStatus.matches("0") && StartAppAdsStatusSplash.matches("0")) {
                            if ((clickCount % StartAppAdsDelayClickSplash == 0 && clickCount % FBAdsDelayClickSplash == 0) || (clickCount % StartAppAdsDelayClickSplash == 0 && clickCount % AdmobAdsDelayClickSplash == 0) || (clickCount % StartAppAdsDelayClickSplash == 0 && clickCount % AdManagerAdsDelayClickSplash == 0) || (clickCount % StartAppAdsDelayClickSplash == 0 && clickCount % AdColonyAdsDelayClickSplash == 0) || (clickCount % StartAppAdsDelayClickSplash == 0 && clickCount % QurekaAdsDelayClickSplash == 0)) {

                                /*Load a ads if ads already show*/
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowStartAppInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(StartAppAdsStatusHideSplash);
                        }
                    }

                    /*Show Qureka ads for Qureka delay click count*/
                    else if (clickCount % QurekaAdsDelayClickSplash == 0) {
                        // Qureka is tested last, so it owns a tap only when no other delay divides
                        // clickCount.
                        if (QurekaIntsAdsStatus.matches("0") && QurekaAdsStatusSplash.matches("0")) {
                            if ((clickCount % QurekaAdsDelayClickSplash == 0 && clickCount % FBAdsDelayClickSplash == 0) || (clickCount % QurekaAdsDelayClickSplash == 0 && clickCount % AdmobAdsDelayClickSplash == 0) || (clickCount % QurekaAdsDelayClickSplash == 0 && clickCount % AdManagerAdsDelayClickSplash == 0) || (clickCount % QurekaAdsDelayClickSplash == 0 && clickCount % AdColonyAdsDelayClickSplash == 0) || (clickCount % QurekaAdsDelayClickSplash == 0 && clickCount % StartAppAdsDelayClickSplash == 0)) {

                                /*Load a ads if ads already show*/
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowQurekaAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(QurekaAdsStatusHideSplash);
                        }
                    } else {
                        // No network's delay divides clickCount, so this tap navigates with no ad.
                        ActivityIntent();
                    }

                    /*Counting the click for ads and dayCount is 0*/
                } else if (AdmobAdsShowClickSplash != 0 && FBAdsShowClickSplash != 0 && AdManagerAdsShowClickSplash != 0 && AdColonyAdsShowClickSplash != 0 && StartAppShowClickSplash != 0 && QurekaAdsShowClickSplash != 0) {

                    /*Show only facebook ads if fb ads click count is true*/
                    if (SplashActivity.CountFBAdsClick <= FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {
                        // Round-robin mode: the network whose SplashActivity counter is between 1
                        // and its ShowClick limit shows on this tap, then the counter advances.
                        // Each hand-off resets the other counters to 0 and sets the next network's
                        // counter to 1, so exactly one counter stays in range once the rotation
                        // starts. The chain has no final else, so a tap here neither shows an ad
                        // nor navigates unless some counter is in range.
                        if (FBInstAdsStatus.matches("0") && FBAdsStatusSplash.matches("0")) {
                            ShowFacebookInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(FBAdsStatusHideSplash);
                        }

                        /*CountFBAdsClick is ++ when ads is display condition is true*/
                        SplashActivity.CountFBAdsClick++;
                        // The counter advances even when Facebook was disabled and a fallback ran.
                        // Example: FBAdsShowClickSplash 2 and CountFBAdsClick 1: the first tap
                        // shows FB and the counter becomes 2. The second tap also shows FB and the
                        // counter becomes 3, which exceeds 2, so the turn passes to AdMob with
                        // CountAdmobAdsClick 1.
                        if (SplashActivity.CountFBAdsClick > FBAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;

                            /*Make a next ads count is the true*/
                            SplashActivity.CountAdmobAdsClick = 1;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }

                    /*Show only admob ads if admob ads click count is true*/
                    else if (SplashActivity.CountAdmobAdsClick <= AdmobAdsShowClickSplash && SplashActivity.CountAdmobAdsClick > 0) {
                        if (AdmobIntsAdsStatus.matches("0") && AdmobAdsStatusSplash.matches("0")) {
                            ShowAdmobInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(AdmobAdsStatusHideSplash);
                        }

                        /*CountAdmobAdsClick is ++ when ads is display condition is true*/
                        SplashActivity.CountAdmobAdsClick++;
                        // AdMob's turn ends once its counter passes AdmobAdsShowClickSplash, and
                        // Ad Manager's counter is set to 1.
                        if (SplashActivity.CountAdmobAdsClick > AdmobAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;

                            /*Make a next ads count is the true*/
                            SplashActivity.CountAdManagerAdsClick = 1;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }

                    /*Show only adManager ads if adManager ads click count is true*/
                    else if (SplashActivity.CountAdManagerAdsClick <= AdManagerAdsShowClickSplash && SplashActivity.CountAdManagerAdsClick > 0) {
                        if (AdManagerIntsAdsStatus.matches("0") && AdManagerAdsStatusSplash.matches("0")) {
                            ShowAdManagerInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(AdManagerAdsStatusHideSplash);
                        }

                        /*CountAdManagerAdsClick is ++ when ads is display condition is true*/
                        SplashActivity.CountAdManagerAdsClick++;
                        // Ad Manager's turn ends the same way and passes to AdColony.
                        if (SplashActivity.CountAdManagerAdsClick > AdManagerAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;

                            /*Make a next ads count is the true*/
                            SplashActivity.CountAdColonyAdsClick = 1;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }

                    /*Show only AdColony ads if AdColony ads click count is true*/
                    else if (SplashActivity.CountAdColonyAdsClick <= AdColonyAdsShowClickSplash && SplashActivity.CountAdColonyAdsClick > 0) {
                        if (AdColonyInstAdsStatus.matches("0") && AdColonyAdsStatusSplash.matches("0")) {
                            ShowAdColonyInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(AdColonyAdsStatusHideSplash);
                        }

                        /*CountAdColonyAdsClick is ++ when ads is display condition is true*/
                        SplashActivity.CountAdColonyAdsClick++;
                        // AdColony's turn ends the same way and passes to StartApp.
                        if (SplashActivity.CountAdColonyAdsClick > AdColonyAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;

                            /*Make a next ads count is the true*/
                            SplashActivity.CountStartAppAdsClick = 1;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }

                    /*Show only StartApp ads if StartApp ads click count is true*/
                    else if (SplashActivity.CountStartAppAdsClick <= StartAppShowClickSplash && SplashActivity.CountStartAppAdsClick > 0) {
                        if (StartAppInstAdsStatus.matches("0") && StartAppAdsStatusSplash.matches("0")) {
                            ShowStartAppInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(StartAppAdsStatusHideSplash);
                        }

                        /*CountStartAppAdsClick is ++ when ads is display condition is true*/
                        SplashActivity.CountStartAppAdsClick++;
                        // StartApp's turn ends the same way and passes to Qureka.
                        if (SplashActivity.CountStartAppAdsClick > StartAppShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 0;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;

                            /*Make a next ads count is the true*/
                            SplashActivity.CountQurekaAdsClick = 1;
                        }
                    }

                    /*Show only Qureka ads if Qureka ads click count is true*/
                    else if (SplashActivity.CountQurekaAdsClick <= QurekaAdsShowClickSplash && SplashActivity.CountQurekaAdsClick > 0) {
                        if (QurekaIntsAdsStatus.matches("0") && QurekaAdsStatusSplash.matches("0")) {
                            ShowQurekaAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(QurekaAdsStatusHideSplash);
                        }

                        /*CountQurekaAdsClick is ++ when ads is display condition is true*/
                        SplashActivity.CountQurekaAdsClick++;
                        // Qureka is last in the cycle, so ending its turn sets the Facebook
                        // counter back to 1 and the rotation starts over.
                        if (SplashActivity.CountQurekaAdsClick > QurekaAdsShowClickSplash) {
                            SplashActivity.CountFBAdsClick = 1;

                            /*Make a next ads count is the true*/
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }
                } else {
                    // Divisor mode is not configured for every network and at least one ShowClick
                    // limit is 0, so the single configured interstitial type is used.
                    ShowInterstitialAds();
                }
            } else {
                // Day-based or change-on-click settings are active, so neither click scheme
                // applies and the single configured type is used.
                ShowInterstitialAds();
            }
        } else {
            // This tap is not a multiple of DelayClickCountSplash, so it navigates immediately
            // with no ad.
            ActivityIntent();
        }
    }

    //Interstitial ads method
    public void ShowInterstitialAds() {
        // A network shows only if AdTypeSplash names it and both its network-wide and interstitial
        // status strings are "0". Any other case, including an AdTypeSplash outside "1" to "6",
        // goes to ShowInterstitialWhenAdsStatusHide.
        if (AdTypeSplash.matches("1") && FBInstAdsStatus.matches("0") && FBAdsStatusSplash.matches("0")) {
            ShowFacebookInterstitialAds();
        } else if (AdTypeSplash.matches("2") && AdmobIntsAdsStatus.matches("0") && AdmobAdsStatusSplash.matches("0")) {
            ShowAdmobInterstitialAds();
        } else if (AdTypeSplash.matches("3") && AdManagerIntsAdsStatus.matches("0") && AdManagerAdsStatusSplash.matches("0")) {
            ShowAdManagerInterstitialAds();
        } else if (AdTypeSplash.matches("4") && AdColonyInstAdsStatus.matches("0") && AdColonyAdsStatusSplash.matches("0")) {
            ShowAdColonyInterstitialAds();
        } else if (AdTypeSplash.matches("5") && StartAppInstAdsStatus.matches("0") && StartAppAdsStatusSplash.matches("0")) {
            ShowStartAppInterstitialAds();
        } else if (AdTypeSplash.matches("6") && QurekaIntsAdsStatus.matches("0") && QurekaAdsStatusSplash.matches("0")) {
            ShowQurekaAds();
        } else {
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    public void ShowInterstitialWhenAdsStatusHide() {
        // Runs when ShowInterstitialAds found the configured network off. That network's hide code
        // picks the replacement, so the fallback can differ per network.
        if (AdTypeSplash.matches("1") && (!FBAdsStatusSplash.matches("0") || !FBInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(FBAdsStatusHideSplash);
        } else if (AdTypeSplash.matches("2") && (!AdmobAdsStatusSplash.matches("0") || !AdmobIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(AdmobAdsStatusHideSplash);
        } else if (AdTypeSplash.matches("3") && (!AdManagerAdsStatusSplash.matches("0") || !AdManagerIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(AdManagerAdsStatusHideSplash);
        } else if (AdTypeSplash.matches("4") && (!AdColonyAdsStatusSplash.matches("0") || !AdColonyInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(AdColonyAdsStatusHideSplash);
        } else if (AdTypeSplash.matches("5") && (!StartAppAdsStatusSplash.matches("0") || !StartAppInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(StartAppAdsStatusHideSplash);
        } else if (AdTypeSplash.matches("6") && (!QurekaAdsStatusSplash.matches("0") || !QurekaIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(QurekaAdsStatusHideSplash);
        } else {
            // AdTypeSplash matches no code, so the tap navigates with no ad.
            ActivityIntent();
        }
    }

    public void LoadInterstitialAdsDelayClickNotMatch() {
        // LoadAdsDelayClickNotMatchSplash is an int code, unlike the string codes elsewhere. It
        // picks the network used when two divisors collide on the same click. A disabled choice
        // follows that network's hide code, and any value outside 1 to 6 uses the AdTypeSplash
        // fallback.
        if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 1) {
            if (FBAdsStatusSplash.matches("0") && FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(FBAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 2) {
            if (AdmobAdsStatusSplash.matches("0") && AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(AdmobAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 3) {
            if (AdManagerAdsStatusSplash.matches("0") && AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(AdManagerAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 4) {
            if (AdColonyAdsStatusSplash.matches("0") && AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(AdColonyAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 5) {
            if (StartAppAdsStatusSplash.matches("0") && StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(StartAppAdsStatusHideSplash);
            }
        } else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 6) {
            if (QurekaAdsStatusSplash.matches("0") && QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(QurekaAdsStatusHideSplash);
            }
        } else {
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    public void LoadInterstitialWhenAdsStatusHide(String AdType) {
        // Recursive: a disabled network hands off to its own hide code, which may name another
        // disabled network, and so on. The hide codes must end at an enabled network or at a value
        // outside "1" to "6". A chain that returns to a disabled network recurses until the stack
        // overflows. Example: AdMob hide code "4" with AdColony enabled shows AdColony.
        if (AdType.matches("1")) {
            if (FBAdsStatusSplash.matches("0") && FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(FBAdsStatusHideSplash);
            }
        } else if (AdType.matches("2")) {
            if (AdmobAdsStatusSplash.matches("0") && AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(AdmobAdsStatusHideSplash);
            }
        } else if (AdType.matches("3")) {
            if (AdManagerAdsStatusSplash.matches("0") && AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(AdManagerAdsStatusHideSplash);
            }
        } else if (AdType.matches("4")) {
            if (AdColonyAdsStatusSplash.matches("0") && AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(AdColonyAdsStatusHideSplash);
            }
        } else if (AdType.matches("5")) {
            if (StartAppAdsStatusSplash.matches("0") && StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(StartAppAdsStatusHideSplash);
            }
        } else if (AdType.matches("6")) {
            if (QurekaAdsStatusSplash.matches("0") && QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                LoadInterstitialWhenAdsStatusHide(QurekaAdsStatusHideSplash);
            }
        } else {
            // The hide chain ended at a code matching no network, so the screen navigates with no
            // interstitial.
            ActivityIntent();
        }
    }

    //Banner ads method
    public void ShowBannerAds(String BannerClickType) {
        // A banner loads only when its network is enabled and that network's banner-specific
        // status is also "0". An enabled network with its banner status off leaves the slot empty
        // and does not fall back. A disabled network goes to LoadBannerWhenAdsStatusHide.
        if (BannerClickType.matches("1") && FBAdsStatusSplash.matches("0")) {
            if (SplashActivity.FBAdsNativeBannerStatus.matches("0")) {
                NativeAdLayout nativeAdLayout = findViewById(R.id.NativeBannerAdLayout);
                FacebookAdsHelper.LoadNativeBannerAd(LestStartActivity.this, nativeAdLayout, FBNativeBannerIDList.get(fbNativeBannerIndex), BannerAdsCardView);
            }
        } else if (BannerClickType.matches("2") && AdmobAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdmobAdsBannerStatus.matches("0")) {
                // The AdMob banner view is created in code with the current rotated unit id and
                // added to the layout's bannerId container before the helper loads it.
                LinearLayout linearLayout = findViewById(R.id.bannerId);
                AdView adView = new AdView(this);
                adView.setAdUnitId(AdmobBannerIDList.get(admobBannerIndex));
                linearLayout.addView(adView);
                AdmobAdsHelper.loadBanner(LestStartActivity.this, adView, BannerAdsCardView);
            }
        } else if (BannerClickType.matches("3") && AdManagerAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdManagerAdsBannerStatus.matches("0")) {
                FrameLayout frameLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                AdManagerAdView adView = new AdManagerAdView(this);
                adView.setAdUnitId(AdManagerBannerIDList.get(adManagerBannerIndex));
                adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // The container is cleared first, so a second call does not leave an older Ad
                // Manager banner view in the frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                AdmobAdManagerAdsHelper.loadAdmobAdManagerBanner(LestStartActivity.this, adView, BannerAdsCardView);
            }
        } else if (BannerClickType.matches("4") && AdColonyAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdColonyBannerAdsStatus.matches("0")) {
                RelativeLayout relativeLayout = findViewById(R.id.AdColonyBannerAdLayout);
                // AdColony banners use the rotated AdColony banner id and fill the
                // AdColonyBannerAdLayout container.
                AdColonyAdsHelper.AdColonyBannerAd(LestStartActivity.this, relativeLayout, BannerAdsCardView, AdColonyBannerIDList.get(adColonyBannerIndex));
            }
        } else if (BannerClickType.matches("5") && StartAppAdsStatusSplash.matches("0")) {
            if (SplashActivity.StartAppBannerAdsStatus.matches("0")) {
                Banner banner = findViewById(R.id.startAppBanner);
                // StartApp uses the Banner view declared in the layout, so no unit id is passed
                // here.
                StartAppAdsHelper.LoadStartAppBannerAds(banner, BannerAdsCardView);
            }
        } else if (BannerClickType.matches("6")) {
            // Qureka is matched whatever its status, so code "6" never falls back. With Qureka and
            // its banner status both "0", the method returns and leaves the placeholder as the
            // layout set it; every other case hides the Qureka frame.
            if (QurekaAdsStatusSplash.matches("0")) {
                if (SplashActivity.QurekaAdsBannerStatus.matches("0")) {
                    return;
                }
                QurekaBannerFrameLayout.setVisibility(View.GONE);
            } else {
                QurekaBannerFrameLayout.setVisibility(View.GONE);
            }
        } else {
            // The code names an enabled network's placeholder neither by status nor by value, so
            // the disabled network's hide code is tried.
            LoadBannerWhenAdsStatusHide(BannerClickType);
        }
    }

    public void LoadBannerWhenAdsStatusHide(String BannerAdsTypeStatus) {
        // Each branch applies only when the named network is disabled and then retries
        // ShowBannerAds with that network's hide code. A code outside "1" to "6", or an enabled
        // network, leaves the banner slot empty. The two methods recurse into each other, so the
        // same hide chain must not loop through disabled networks.
        if (BannerAdsTypeStatus.matches("1") && FBAdsStatusSplash.matches("0") == false) {
            ShowBannerAds(FBAdsStatusHideSplash);
        } else if (BannerAdsTypeStatus.matches("2") && AdmobAdsStatusSplash.matches("0") == false) {
            ShowBannerAds(AdmobAdsStatusHideSplash);
        } else if (BannerAdsTypeStatus.matches("3") && AdManagerAdsStatusSplash.matches("0") == false) {
            ShowBannerAds(AdManagerAdsStatusHideSplash);
        } else if (BannerAdsTypeStatus.matches("4") && AdColonyAdsStatusSplash.matches("0") == false) {
            ShowBannerAds(AdColonyAdsStatusHideSplash);
        } else if (BannerAdsTypeStatus.matches("5") && StartAppAdsStatusSplash.matches("0") == false) {
            ShowBannerAds(StartAppAdsStatusHideSplash);
        } else if (BannerAdsTypeStatus.matches("6") && QurekaAdsStatusSplash.matches("0") == false) {
            ShowBannerAds(QurekaAdsStatusHideSplash);
        }
    }

    //Native ads method
    private void ShowNativeAds(String NativeClickType) {
        // The StartApp Mrec view lives in the same card as the other native formats, so every
        // branch except StartApp hides it when it fills the card itself.
        Mrec mrec = findViewById(R.id.startAppMrec);
        if (NativeClickType.matches("1") && FBAdsStatusSplash.matches("0")) {
            if (FBAdsNativeStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                NativeAdLayout nativeAdLayout = findViewById(R.id.NativeAdLayout);
                // Facebook native ads use the rotated native id and the NativeAdLayout container.
                FacebookAdsHelper.loadNativeAd(LestStartActivity.this, nativeAdLayout, FBNativeIDList.get(fbNativeIndex), NativeAdsCardView);
            }
        } else if (NativeClickType.matches("2") && AdmobAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdmobAdsNativeStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                FrameLayout frameLayout = findViewById(R.id.NativeAdsFramelayout);
                AdmobAdsHelper.LoadAdmobNativeAds(LestStartActivity.this, AdmobNativeIDList.get(admobNativeIndex), frameLayout, NativeAdsCardView);
            }
        } else if (NativeClickType.matches("3") && AdManagerAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdManagerAdsNativeStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                FrameLayout frameLayout = findViewById(R.id.AdManagerNativeAdsFrameLayout);
                AdmobAdManagerAdsHelper.LoadAdmobAdManagerNativeAds(LestStartActivity.this, AdManagerNativeIDList.get(adManagerNativeIndex), frameLayout, NativeAdsCardView);
            }
        } else if (NativeClickType.matches("4") && AdColonyAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdColonyMrecAdsStatus.matches("0")) {
                mrec.setVisibility(View.GONE);
                RelativeLayout relativeLayout = findViewById(R.id.AdColonyMrecAdLayout);
                AdColonyAdsHelper.AdColonyMrecAd(LestStartActivity.this, relativeLayout, NativeAdsCardView, AdColonyMrecIDList.get(adColonyMrecIndex));
            }
        } else if (NativeClickType.matches("5") && StartAppAdsStatusSplash.matches("0")) {
            if (SplashActivity.StartAppMrecAdsStatus.matches("0")) {
                // Only the StartApp branch makes the Mrec visible and loads it into the card.
                mrec.setVisibility(View.VISIBLE);
                StartAppAdsHelper.LoadStartAppMrecAds(mrec, NativeAdsCardView);
            }
        } else if (NativeClickType.matches("6")) {
            // Qureka hides the Mrec in every case. It then keeps the Qureka placeholder only when
            // Qureka and its native status are both "0", and hides it otherwise.
            mrec.setVisibility(View.GONE);
            if (QurekaAdsStatusSplash.matches("0")) {
                if (SplashActivity.QurekaAdsNativeStatus.matches("0")) {
                    return;
                }
                QurekaNativeFrameLayout.setVisibility(View.GONE);
            } else {
                QurekaNativeFrameLayout.setVisibility(View.GONE);
            }
        } else {
            // A disabled network's native slot follows the same hide-code fallback as the banner
            // slot.
            LoadNativeWhenAdsStatusHide(NativeClickType);
        }
    }

    public void LoadNativeWhenAdsStatusHide(String NativeAdsTypeStatus) {
        // Mirrors LoadBannerWhenAdsStatusHide for the native slot: only a disabled network's code
        // leads to a retry, and a loop of disabled hide codes would recurse without end.
        if (NativeAdsTypeStatus.matches("1") && FBAdsStatusSplash.matches("0") == false) {
            ShowNativeAds(FBAdsStatusHideSplash);
        } else if (NativeAdsTypeStatus.matches("2") && AdmobAdsStatusSplash.matches("0") == false) {
            ShowNativeAds(AdmobAdsStatusHideSplash);
        } else if (NativeAdsTypeStatus.matches("3") && AdManagerAdsStatusSplash.matches("0") == false) {
            ShowNativeAds(AdManagerAdsStatusHideSplash);
        } else if (NativeAdsTypeStatus.matches("4") && AdColonyAdsStatusSplash.matches("0") == false) {
            ShowNativeAds(AdColonyAdsStatusHideSplash);
        } else if (NativeAdsTypeStatus.matches("5") && StartAppAdsStatusSplash.matches("0") == false) {
            ShowNativeAds(StartAppAdsStatusHideSplash);
        } else if (NativeAdsTypeStatus.matches("6") && QurekaAdsStatusSplash.matches("0") == false) {
            ShowNativeAds(QurekaAdsStatusHideSplash);
        }
    }

    /*Interstitial ads implementation methods starts here*/

    /************************************************************************************************/

    /**
     * This methods is used to show Admob interstitial ads
     **/
    private void ShowAdmobInterstitialAds() {
        // The loading dialog stays up until the ad is shown or LoadAdsOnInterstitialFailed
        // dismisses it.
        AdRotationHelper.showAdLoadDialog(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh AdRequest is built per call, and the unit id is read at call time from the
        // rotated AdMob list.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdmobInstIDList.get(admobInstIndex), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        // A missing ad is treated like a load failure: a failure event is counted
                        // and the AdMob failure code picks the next network.
                        if (mInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(adsTrackerTag, admobInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(AdmobOnFailedLoadAdsSplash);
                        } else {
                            // show() is called before the loading dialog is dismissed so the
                            // spinner does not flash away before the full-screen ad covers the
                            // screen.
                            mInterstitialAd.show(LestStartActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();

                            // The callback is attached right after show(), so dismissal and show
                            // failures for this ad reach the handlers below.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                // Interstitials are single use, so the reference is dropped once
                                // the ad is on screen.
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    mInterstitialAd = null;
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Closing the ad counts one impression and only then moves on
                                    // to MainActivity.
                                    AdRotationHelper.incrementStoredCount(adsTrackerTag, admobInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    AdRotationHelper.incrementStoredCount(adsTrackerTag, admobInterstitialFailedEvent);
                                    // A show failure takes the same fallback path as a load
                                    // failure.
                                    LoadAdsOnInterstitialFailed(AdmobOnFailedLoadAdsSplash);
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The load failed before any ad object existed. Counting it and using the
                        // AdMob failure code keeps the user from being stuck on the loading
                        // dialog.
                        mInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(adsTrackerTag, admobInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(AdmobOnFailedLoadAdsSplash);

                    }
                });

    }

    public void ShowStartAppInterstitialAds() {
        // The load and show happen in sequence: showAd is only called from onReceiveAd.
        AdRotationHelper.showAdLoadDialog(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // The same StartAppAd instance that loaded the ad displays it.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        AdRotationHelper.incrementStoredCount(adsTrackerTag, startAppInterstitialImpressionEvent);
                        // The loading dialog is dismissed only when the ad is hidden, so it stays
                        // behind the StartApp ad while it is displayed.
                        AdRotationHelper.loadingDialog.dismiss();
                        ActivityIntent();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        // Clicks are counted separately from impressions and do not change
                        // navigation; adHidden still handles the move on.
                        AdRotationHelper.incrementStoredCount(adsTrackerTag, startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        AdRotationHelper.incrementStoredCount(adsTrackerTag, startAppInterstitialFailedEvent);
                        // A loaded ad that fails to display is counted as a failure and handed to
                        // the StartApp failure code, which also dismisses the loading dialog.
                        LoadAdsOnInterstitialFailed(StartAppOnFailedLoadAdsSplash);
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                AdRotationHelper.incrementStoredCount(adsTrackerTag, startAppInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(StartAppOnFailedLoadAdsSplash);
            }
        });
    }

    private void ShowFacebookInterstitialAds() {
        // A new Facebook interstitial is created each time from the rotated id and stored in the
        // field so the listener can show or destroy it.
        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(this, FBInstIDList.get(fbInstIndex));
        interstitialAd.loadAd();
        AdRotationHelper.showAdLoadDialog(this);
        // The listener below drives the flow: onAdLoaded shows the ad, onInterstitialDismissed
        // navigates, and onError falls back.
        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is destroyed and dropped before navigating, since it cannot be shown
                // again.
                interstitialAd.destroy();
                interstitialAd = null;
                AdRotationHelper.incrementStoredCount(adsTrackerTag, facebookInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // The null check guards against an error arriving after the field was already
                // cleared.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }

                AdRotationHelper.incrementStoredCount(adsTrackerTag, facebookInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(FBOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The listener fires on load, but the ad is checked again; if it is missing or not
                // loaded, the Facebook failure code picks the next network.
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    AdRotationHelper.incrementStoredCount(adsTrackerTag, facebookInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(FBOnFailedLoadAdsSplash);
                } else {
                    // Shown first and the spinner dismissed after, matching the other networks.
                    interstitialAd.show();
                    AdRotationHelper.loadingDialog.dismiss();
                }
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdRotationHelper.incrementStoredCount(adsTrackerTag, facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    private void ShowAdManagerInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // Mirrors the AdMob flow with Ad Manager types and the rotated Ad Manager interstitial id.
        AdManagerInterstitialAd.load(this, AdManagerInstIDList.get(adManagerInstIndex), adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        // The adManagerInterstitialAd reference will be null until
                        // an ad is loaded.
                        adManagerInterstitialAd = interstitialAd;

                        if (adManagerInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(adsTrackerTag, adManagerInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(AdManagerOnFailedLoadAdsSplash);
                        } else {
                            adManagerInterstitialAd.show(LestStartActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();

                            adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    adManagerInterstitialAd = null;
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // The reference is cleared on dismissal as well as on show,
                                    // then one impression is counted before navigating.
                                    adManagerInterstitialAd = null;
                                    AdRotationHelper.incrementStoredCount(adsTrackerTag, adManagerInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    adManagerInterstitialAd = null;
                                    AdRotationHelper.incrementStoredCount(adsTrackerTag, adManagerInterstitialFailedEvent);
                                    LoadAdsOnInterstitialFailed(AdManagerOnFailedLoadAdsSplash);

                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        adManagerInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(adsTrackerTag, adManagerInterstitialFailedEvent);
                        // The Ad Manager failure code picks the replacement network; if it is "3"
                        // again, Ad Manager is simply retried.
                        LoadAdsOnInterstitialFailed(AdManagerOnFailedLoadAdsSplash);
                    }
                });
    }

    /**
     * Central failure handler for every interstitial network. A failure code naming an enabled
     * network shows it; a code naming a disabled network recurses with that network's failure
     * code; anything outside "1" to "6" navigates. Qureka's disabled case follows
     * QurekaAdsStatusHideSplash, because Qureka has no failure code.
     */
    public void LoadAdsOnInterstitialFailed(String FailedLoadAdsOpt) {

        // The failing network's loading dialog is closed here, so the next attempt can open its
        // own dialog without stacking on an old one.
        if (AdRotationHelper.loadingDialog.isShowing()) {
            AdRotationHelper.loadingDialog.dismiss();
        }

        // Example: Facebook fails and FBOnFailedLoadAdsSplash is "2"; with AdMob enabled, the
        // AdMob interstitial is tried next.
        if (FailedLoadAdsOpt.matches("1")) {
            if (FBAdsStatusSplash.matches("0") && FBInstAdsStatus.matches("0")) {
                ShowFacebookInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(FBOnFailedLoadAdsSplash);
            }
        } else if (FailedLoadAdsOpt.matches("2")) {
            if (AdmobAdsStatusSplash.matches("0") && AdmobIntsAdsStatus.matches("0")) {
                ShowAdmobInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(AdmobOnFailedLoadAdsSplash);
            }
        } else if (FailedLoadAdsOpt.matches("3")) {
            if (AdManagerAdsStatusSplash.matches("0") && AdManagerIntsAdsStatus.matches("0")) {
                ShowAdManagerInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(AdManagerOnFailedLoadAdsSplash);
            }
        } else if (FailedLoadAdsOpt.matches("4")) {
            if (AdColonyAdsStatusSplash.matches("0") && AdColonyInstAdsStatus.matches("0")) {
                ShowAdColonyInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(AdColonyOnFailedLoadAdsSplash);
            }
        } else if (FailedLoadAdsOpt.matches("5")) {
            if (StartAppAdsStatusSplash.matches("0") && StartAppInstAdsStatus.matches("0")) {
                ShowStartAppInterstitialAds();
            } else {
                LoadAdsOnInterstitialFailed(StartAppOnFailedLoadAdsSplash);
            }
        } else if (FailedLoadAdsOpt.matches("6")) {
            if (QurekaAdsStatusSplash.matches("0") && QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                // The recursion ends only at an enabled network or a code outside "1" to "6"; a
                // cycle of disabled failure codes recurses without end.
                LoadAdsOnInterstitialFailed(QurekaAdsStatusHideSplash);
            }
        } else {
            // No code matched, so the screen navigates rather than leaving the user on the loading
            // screen.
            ActivityIntent();
        }
    }

    private void ShowAdColonyInterstitialAds() {
        AdRotationHelper.showAdLoadDialog(this);
        // The AdColony helper receives the rotated interstitial id and this listener; every later
        // step happens in the listener.
        AdColonyAdsHelper.setAdColonyInterstitialAd(this,AdColonyInstIDList.get(adColonyInstIndex), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                adColonyInterstitial = ad;

                // A filled request is still unusable if the ad expired before this callback, so
                // that case counts as a failure.
                if (adColonyInterstitial == null || adColonyInterstitial.isExpired()) {
                    AdRotationHelper.incrementStoredCount(adsTrackerTag, adColonyInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(AdColonyOnFailedLoadAdsSplash);
                } else {
                    // Here the loading dialog is dismissed before show(), the reverse of the other
                    // networks.
                    AdRotationHelper.loadingDialog.dismiss();
                    adColonyInterstitial.show();
                }

            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                /** Ad request was not filled */
                AdRotationHelper.incrementStoredCount(adsTrackerTag, adColonyInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(AdColonyOnFailedLoadAdsSplash);

            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            // The this keyword is the listener itself, so the fresh request reports back to these
            // same callbacks.
            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                /** Request a new ad if ad is expiring */
                AdColony.requestInterstitial(AdColonyInstIDList.get(adColonyInstIndex), this);
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                /** Dismissed Adcolony ads action here*/
                if (adColonyInterstitial != null) {
                    // The ad is destroyed and the field cleared before one impression is counted
                    // and the screen navigates.
                    adColonyInterstitial.destroy();
                    adColonyInterstitial = null;
                }

                AdRotationHelper.incrementStoredCount(adsTrackerTag, adColonyInterstitialImpressionEvent);
                ActivityIntent();
            }
        });

    }
    /************************************************************************************************/
    /*Interstitial ads implementation methods ends here*/

    //Start of QurekaAds
    public void ShowQurekaAds() {
        // The shared loading dialog is shown but not closed until the close button is tapped, so
        // it sits behind the Qureka dialog.
        AdRotationHelper.showAdLoadDialog(this);
        Dialog qureka_inst_dialog = new Dialog(LestStartActivity.this);
        // Not cancelable, so back and outside taps are ignored and only the close button ends this
        // ad.
        qureka_inst_dialog.setCancelable(false);
        qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
        qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);
        ImageView QurekaInstImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);

        // The picture is chosen by imageIndex into imageIds, both taken from the static imports.
        Glide.with(this).load(imageIds[imageIndex]).into(QurekaInstImageView);

        // With close status "0" the button first shows the next icon and needs two taps, as traced
        // in the handler; any other status gives a close icon that works on the first tap.
        if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
            CloseImageView.setImageResource(R.drawable.qinst_next);
        } else {
            CloseImageView.setImageResource(R.drawable.qinst_close);
        }

        QurekaInstImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,"com.android.chrome");
                intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(qurekaLinkIndex)));
                startActivity(intent);
            }
        });

        CloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap closes the loading dialog, including the first tap that only opens the
                // link.
                AdRotationHelper.loadingDialog.dismiss();
                if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
                    // Example with close status "0": the first tap switches to the close icon,
                    // opens the link in the Chrome package and sets the count to 1. The second tap
                    // resets the count, counts an impression, closes the dialog and navigates.
                    if (QurekaCloseClickCount == 0) {
                        CloseImageView.setImageResource(R.drawable.qinst_close);

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(qurekaLinkIndex)));
                        startActivity(intent);
                        QurekaCloseClickCount = 1;
                    } else if (QurekaCloseClickCount == 1) {
                        QurekaCloseClickCount = 0;
                        AdRotationHelper.incrementStoredCount(adsTrackerTag, qurekaImpressionEvent);
                        qureka_inst_dialog.dismiss();
                        ActivityIntent();
                    }
                } else {
                    // Any other close status closes on the first tap, counting one impression
                    // before navigating.
                    AdRotationHelper.incrementStoredCount(adsTrackerTag, qurekaImpressionEvent);
                    qureka_inst_dialog.dismiss();
                    ActivityIntent();
                }
            }
        });
        qureka_inst_dialog.show();
    }

    public void ActivityIntent() {
        // Launches the Intent stored by the start-button click, then finishes this screen so back
        // does not return to it.
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Update the stored live user count after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created on the main thread and nothing removes these runnables,
                // so they also run after finish(). Pause passes false after 500 ms.
                AdRotationHelper.adjustStoredCount(userTrackerTag, liveUserTag, false);
            }
        },500);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Update the stored live user count after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Resume passes true after 1000 ms, the opposite of the pause call, on the same
                // live-user tags.
                AdRotationHelper.adjustStoredCount(userTrackerTag,liveUserTag,true);
            }
        },1000);

    }
}
