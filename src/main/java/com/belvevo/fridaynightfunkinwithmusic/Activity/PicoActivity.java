/*
 * Runs a full-screen screen that shows an animated image, a banner slot and an exit label, and
 * when the exit label is tapped it picks one of six interstitial sources before closing itself.
 * onCreate wires the views and the banner only when AdRotationHelper reports a network; otherwise
 * it shows that helper's connectivity dialog. A tap on the exit label goes to IntentActivity,
 * which reads click counters and string flags held as statics on SplashActivity to choose a
 * source, then calls one of the Show...Ads methods. Each of those shows AdRotationHelper's loading
 * dialog and loads an ad, and on dismissal calls ActivityIntent to finish. On failure it passes a
 * configured fallback code to LoadAdsOnInterstitialFailed, so failures chain from one network to
 * the next. Source codes are the strings "1" to "6", in the order Facebook, AdMob, Ad Manager,
 * AdColony, StartApp and Qureka, and a network is tried only while its status flags match "0".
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;
import app.util.IntentHelper;
import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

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
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class PicoActivity extends AppCompatActivity {

    //Declaration Of FrameLayout
    private FrameLayout QurekaBannerFrameLayout;
    /**
     * The exit label. Its click listener is the only route into IntentActivity in this class, and
     * it is attached only when onCreate finds a network.
     */
    private TextView ExitTextView;
    /**
     * Target for the animated drawable that Glide loads in onCreate; nothing else in the class
     * touches it.
     */
    private ImageView GifImageView;

    //Declaration Of CardView
    private CardView BannerAdsCardView;

    //Declaration Of ImageView
    private ImageView QurekaBannerImageview;

    //Declaration Of Ads Object
    private InterstitialAd interstitialAd;
    /**
     * AdMob interstitial held between the load callback and the full-screen callback. It is
     * cleared on a load failure and again once the ad has shown.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Ad Manager interstitial, set in onAdLoaded and cleared when the ad shows, is dismissed,
     * fails to show or fails to load.
     */
    private AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * AdColony interstitial, stored when a request is filled and destroyed and nulled in onClosed.
     */
    private AdColonyInterstitial adColonyInterstitial;
    /**
     * Two-state counter for the Qureka dialog's close button when QurekaInstCloseStatusSplash is
     * "0". At 0 the next tap opens the link and swaps the icon; at 1 the next tap records an
     * impression and finishes. It is an instance field, so a new activity starts at 0.
     */
    public int QurekaCloseClickCount = 0;
    /**
     * Built in the field initializer with this activity as its argument, which happens before
     * onCreate runs; the same instance serves each StartApp interstitial load in this activity.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /* Finish Activity Without Ads */
    public void ActivityIntent() {
        // Ad paths end here on dismissal or close, and the fallback chains end here on an
        // unrecognised source code. Only finish is called, so this screen leaves the back stack
        // and no new activity is started.
        finish();
    }

    /**
     * The layout and the full-screen window flag are applied before the network check, so the
     * screen draws the same way whether or not ads are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pico);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The new object is not stored, so only what its constructor does with this context
        // matters here.
        new PreferenceHelper(PicoActivity.this);

        // Without a network, no listeners are attached below and the banner is not requested, so
        // the exit label does nothing on this screen.
        if (AdRotationHelper.isNetworkAvailable(PicoActivity.this)) {


            //Pick Ad IDs
            AdRotationHelper.pickFacebookIds();
            // The pick calls run before any list lookup in this class, such as
            // SplashActivity.AdmobBannerIDList.get(AdRotationHelper.admobBannerIndex), and those
            // lookups read their index from AdRotationHelper.
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();

            //FrameLayout
            BannerAdsCardView = findViewById(R.id.BannerAdsCardView);
            // Both views must be found before ShowBannerAds runs. The five SDK banner helpers
            // receive BannerAdsCardView, and the "6" path calls setVisibility on
            // QurekaBannerFrameLayout, which would still be null otherwise.
            QurekaBannerFrameLayout = findViewById(R.id.QurekaBannerFrameLayout);

            //Check Banner And Interstitial Ads Are Same On App And Call The Functions
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {
                // When AdsTypeInterstitialSplash is "0", the banner uses the same source as the
                // fixed interstitial, AdTypeSplash; any other value uses the separate banner
                // source AdTypeBannerSplash. matches takes a regular expression, but "0" accepts
                // only the exact string "0".
                ShowBannerAds(SplashActivity.AdTypeSplash);
            } else {
                ShowBannerAds(SplashActivity.AdTypeBannerSplash);
            }

            /* Initilization of Qureka Banner Image View  **/
            QurekaBannerImageview = findViewById(R.id.QurekaBannerImageview);

            //Set On Click Listener OnBanner Visible
            QurekaBannerImageview.setOnClickListener(new View.OnClickListener() {
                // Tapping the static banner image opens the entry at qurekaLinkIndex in
                // QurekaLinkList with an ACTION_VIEW intent that IntentHelper builds for the
                // package com.android.chrome.
                @Override
                public void onClick(View v) {
                    //Open Link In Google Chrome
                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW, "com.android.chrome");
                    // The index is read when the tap happens, not when the listener is set, so a
                    // later change to qurekaLinkIndex changes where this same listener leads.
                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(intent);
                }
            });

            /* Initilization of TextView  **/
            ExitTextView = findViewById(R.id.ExitTextView);
            GifImageView = findViewById(R.id.GifImageView);
            // Passing the activity ties the Glide request to this activity's lifecycle, so the
            // animation load stops when the activity is destroyed.
            Glide.with(PicoActivity.this).load(R.drawable.picogif).into(GifImageView);

            //Set OnClick Listener
            ExitTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All ad selection for leaving this screen starts here; the label does not
                    // finish the activity directly.
                    IntentActivity();
                }
            });
        } else {
            // This branch leaves ExitTextView without a listener.
            AdRotationHelper.showInternetCheckDialog(PicoActivity.this);
        }
    }

    /**
     * AdRotationHelper.rotateAdTypeOnClick runs before clickCount is read, so any change it makes
     * to the counter or ad type already applies to this click.
     */
    public void IntentActivity() {

        //Rotate the Ad Type On Click
        AdRotationHelper.rotateAdTypeOnClick(PicoActivity.this);

        // Only a click whose clickCount is a multiple of DelayClickCountSplash gets an ad. For
        // example, with a value of 3, counts 3, 6 and 9 go on, while 4 and 5 go straight to
        // ActivityIntent. A value of 0 would make the % operator throw ArithmeticException.
        if (AdRotationHelper.clickCount % SplashActivity.DelayClickCountSplash == 0) {

            // The two rotation modes below are considered only when AdsChangeClickSplash and
            // DelayDayCountSplash are both 0. Otherwise the fixed source in AdTypeSplash is used
            // through ShowInterstitialAds.
            if (SplashActivity.AdsChangeClickSplash == 0 && SplashActivity.DelayDayCountSplash == 0) {

                // This is the per-network delay mode. It needs DelayClickCountSplash to be 1, so
                // every click passes the gate above, and it needs all six per-network delays to be
                // at least 1, which also keeps every % below from dividing by zero. The first
                // network, in source-code order, whose delay divides clickCount is chosen. If none
                // divides it, the activity finishes without an ad.
                if (SplashActivity.DelayClickCountSplash == 1 && SplashActivity.FBAdsDelayClickSplash >= 1 && SplashActivity.AdmobAdsDelayClickSplash >= 1 && SplashActivity.AdManagerAdsDelayClickSplash >= 1 && SplashActivity.AdColonyAdsDelayClickSplash >= 1 && SplashActivity.StartAppAdsDelayClickSplash >= 1 && SplashActivity.QurekaAdsDelayClickSplash >= 1) {
                    if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {
                        // A network is shown only if both its interstitial flag and its overall
                        // status flag are "0". Otherwise the network's StatusHide code names
                        // another network to try.
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            // The Facebook delay already divides clickCount here, so this test
                            // holds exactly when some other network's delay also divides it,
                            // meaning two networks claim the same click. For example, with a
                            // Facebook delay of 2 and an AdMob delay of 3, count 6 is a tie
                            // settled by LoadInterstitialAdsDelayClickNotMatch. Count 4 shows
                            // Facebook if no other delay divides 4.
                            if ((AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)
                            ) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowFacebookInterstitialAds();
                            }
                        } else {
                            // Facebook is turned off, so FBAdsStatusHideSplash picks the
                            // substitute network, which in turn may pass on to its own hide code.
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            // This point is reached only when the Facebook delay does not divide
                            // clickCount, so a tie here needs one of the later networks' delays to
                            // divide it as well.
                            if ((AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)
                            ) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdmobInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            // Neither the Facebook nor the AdMob delay divides clickCount at this
                            // point, so only the AdColony, StartApp or Qureka delay can create a
                            // tie for Ad Manager.
                            if ((AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)
                            ) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdManagerInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            // Only a StartApp or Qureka delay that also divides clickCount can
                            // make a tie for AdColony at this point.
                            if ((AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)
                            ) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdColonyInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            // The four earlier delays do not divide clickCount here, so only a
                            // Qureka delay that also divides it sends StartApp's click to the
                            // tie-breaker.
                            if ((AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)
                            ) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowStartAppInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                        // Qureka has no SDK load; with both of its flags at "0", ShowQurekaAds
                        // shows the in-app dialog instead.
                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            if ((AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) ||
                                    (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)
                            ) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowQurekaAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                    } else {
                        // No per-network delay divides this click, so no ad is shown and the
                        // screen closes.
                        ActivityIntent();
                    }
                } else if (SplashActivity.AdmobAdsShowClickSplash != 0 && SplashActivity.FBAdsShowClickSplash != 0 && SplashActivity.AdManagerAdsShowClickSplash != 0 && SplashActivity.AdColonyAdsShowClickSplash != 0 && SplashActivity.StartAppShowClickSplash != 0 && SplashActivity.QurekaAdsShowClickSplash != 0) {
                    // For example, with FBAdsShowClickSplash at 2 and CountFBAdsClick at 1, this
                    // click shows Facebook and raises the count to 2. The next qualifying click
                    // shows Facebook again and raises it to 3, which exceeds 2, so the baton
                    // passes to AdMob.
                    if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            ShowFacebookInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                        // The counter advances whether the ad is shown or replaced by the hide
                        // fallback, so a hidden network still uses up its turn. It also advances
                        // before the ad has loaded, so a later load failure does not give the turn
                        // back.
                        SplashActivity.CountFBAdsClick++;
                        if (SplashActivity.CountFBAdsClick > SplashActivity.FBAdsShowClickSplash) {
                            // Facebook's share is used up, so the cycle moves to AdMob.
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
                    } else if (SplashActivity.CountAdManagerAdsClick <= SplashActivity.AdManagerAdsShowClickSplash && SplashActivity.CountAdManagerAdsClick > 0) {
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
                    } else if (SplashActivity.CountAdColonyAdsClick <= SplashActivity.AdColonyAdsShowClickSplash && SplashActivity.CountAdColonyAdsClick > 0) {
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
                    } else if (SplashActivity.CountStartAppAdsClick <= SplashActivity.StartAppShowClickSplash && SplashActivity.CountStartAppAdsClick > 0) {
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
                    } else if (SplashActivity.CountQurekaAdsClick <= SplashActivity.QurekaAdsShowClickSplash && SplashActivity.CountQurekaAdsClick > 0) {
                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            ShowQurekaAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                        SplashActivity.CountQurekaAdsClick++;
                        // Qureka's hand-over sets CountFBAdsClick back to 1, which closes the
                        // six-network cycle so it starts again with Facebook.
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
                    // At least one ShowClick value is 0, so counter rotation is off and the fixed
                    // source in AdTypeSplash is used.
                    ShowInterstitialAds();
                }
            } else {
                // A non-zero AdsChangeClickSplash or DelayDayCountSplash also falls back to the
                // fixed source.
                ShowInterstitialAds();
            }
        } else {
            // Clicks that are not a multiple of DelayClickCountSplash leave without an ad.
            ActivityIntent();
        }
    }

    /* Auto Load Ads On Failed Ads Status */
    public void LoadAdsOnInterstitialFailed(String AdType) {
        // This method is called from the SDK failure callbacks. Each Show...Ads method calls
        // showAdLoadDialog before its callbacks can fire, so loadingDialog exists here, and
        // closing it first keeps a stale spinner from sitting over the next attempt.
        if (AdRotationHelper.loadingDialog.isShowing()) {
            AdRotationHelper.loadingDialog.dismiss();
        }

        // AdType is a fallback code. "1" to "6" try that network, and anything else finishes. A
        // network that is turned off passes control to its own on-failed code by recursion, so
        // codes chain, for example "2" to "4" to "0", until a usable network or an unrecognised
        // code is reached. For the recursion to stop, the configured codes must not lead back into
        // networks that are all turned off.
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

    /* Auto Load Banner Ads On Ads Status Hide */
    public void LoadBannerWhenAdsStatusHide(String AdType) {
        // This method is reached from ShowBannerAds when a code is outside "1" to "6", or when the
        // named SDK network's overall status is not "0". It then retries ShowBannerAds with that
        // network's StatusHide code. For example, "2" with AdmobAdsStatusSplash at "1" retries
        // with AdmobAdsStatusHideSplash. An unrecognised code leaves the banner slot as laid out.
        if (AdType.matches("1")) {
            if (!SplashActivity.FBAdsStatusSplash.matches("0")) {
                ShowBannerAds(SplashActivity.FBAdsStatusHideSplash);
            }
        } else if (AdType.matches("2")) {
            if (!SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                ShowBannerAds(SplashActivity.AdmobAdsStatusHideSplash);
            }
        } else if (AdType.matches("3")) {
            if (!SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                ShowBannerAds(SplashActivity.AdManagerAdsStatusHideSplash);
            }
        } else if (AdType.matches("4")) {
            if (!SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                ShowBannerAds(SplashActivity.AdColonyAdsStatusHideSplash);
            }
        } else if (AdType.matches("5")) {
            if (!SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                ShowBannerAds(SplashActivity.StartAppAdsStatusHideSplash);
            }
        } else if (AdType.matches("6")) {
            if (!SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                ShowBannerAds(SplashActivity.QurekaAdsStatusHideSplash);
            }
        }
    }

    /* Auto Load Interstitial On Ads Status Hide */
    public void LoadInterstitialWhenAdsStatusHide(String AdType) {

        // This is the same chain as LoadAdsOnInterstitialFailed, driven by the StatusHide codes
        // instead and without touching the loading dialog. A code "1" to "6" shows that network
        // when both its flags are "0", and otherwise moves on to that network's hide code. Any
        // other code finishes the activity. For example, "3" with Ad Manager off and
        // AdManagerAdsStatusHideSplash at "5" tries StartApp next.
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

    /* Load The Configured Ad When Delay Clicks Of Several Networks Match */

    public void LoadInterstitialAdsDelayClickNotMatch() {

        // This is the tie-breaker for the per-network delay mode. LoadAdsDelayClickNotMatchSplash
        // is an int from 1 to 6, not a string code, and names the network that wins a click
        // claimed by several delays. A choice that is turned off goes through its hide code. Any
        // other value falls to ShowInterstitialWhenAdsStatusHide, which works from the fixed
        // source AdTypeSplash.
        switch (SplashActivity.LoadAdsDelayClickNotMatchSplash) {

            case 1:
                if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {
                    ShowFacebookInterstitialAds();
                } else {
                    LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                }
                break;
            case 2:
                if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {
                    ShowAdmobInterstitialAds();
                } else {
                    LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                }
                break;
            case 3:
                if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {
                    ShowAdManagerInterstitialAds();
                } else {
                    LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                }
                break;
            case 4:
                if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {
                    ShowAdColonyInterstitialAds();
                } else {
                    LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                }
                break;
            case 5:
                if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {
                    ShowStartAppInterstitialAds();
                } else {
                    LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                }
                break;
            case 6:
                if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                    ShowQurekaAds();
                } else {
                    LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                }
                break;
            default:
                ShowInterstitialWhenAdsStatusHide();
                break;
        }
    }

    /* Check Banner Ads Status Both Ads Success or Failed */
    public void ShowBannerAds(String AdType) {
        // For codes "1" to "5", a banner is requested only when the network's overall status is
        // "0" and its banner-specific flag is also "0". If the overall status is off,
        // LoadBannerWhenAdsStatusHide tries the hide code. If the overall status is "0" but the
        // banner flag is not, the slot stays empty and no other network is tried.
        if (AdType.matches("1") && SplashActivity.FBAdsStatusSplash.matches("0")) {
            if (SplashActivity.FBAdsNativeBannerStatus.matches("0")) {
                NativeAdLayout nativeAdLayout = findViewById(R.id.NativeBannerAdLayout);
                // The Facebook native banner fills NativeBannerAdLayout, using the ID at
                // fbNativeBannerIndex; the card view is handed to the helper along with it.
                FacebookAdsHelper.LoadNativeBannerAd(PicoActivity.this, nativeAdLayout, SplashActivity.FBNativeBannerIDList.get(AdRotationHelper.fbNativeBannerIndex), BannerAdsCardView);
            }
        } else if (AdType.matches("2") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdmobAdsBannerStatus.matches("0")) {
                LinearLayout adContainer = findViewById(R.id.bannerId);
                // The ad unit is set before the view is attached and loaded. The Mobile Ads SDK
                // needs the unit ID before loading and accepts it only once per AdView.
                AdView adView = new AdView(PicoActivity.this);
                adView.setAdUnitId(SplashActivity.AdmobBannerIDList.get(AdRotationHelper.admobBannerIndex));
                adContainer.addView(adView);
                AdmobAdsHelper.loadBanner(PicoActivity.this, adView, BannerAdsCardView);
            }
        } else if (AdType.matches("3") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdManagerAdsBannerStatus.matches("0")) {
                FrameLayout adContainer = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                AdManagerAdView adView = new AdManagerAdView(PicoActivity.this);
                adView.setAdUnitId(SplashActivity.AdManagerBannerIDList.get(AdRotationHelper.adManagerBannerIndex));
                adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // The frame is cleared first, so it holds only this AdManagerAdView. Its light
                // blue background shows behind the ad view.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                AdmobAdManagerAdsHelper.loadAdmobAdManagerBanner(PicoActivity.this, adView, BannerAdsCardView);
            }
        } else if (AdType.matches("4") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdColonyBannerAdsStatus.matches("0")) {
                RelativeLayout adContainer = findViewById(R.id.AdColonyBannerAdLayout);
                // The AdColony banner goes into AdColonyBannerAdLayout, using the zone ID at
                // adColonyBannerIndex from AdColonyBannerIDList.
                AdColonyAdsHelper.AdColonyBannerAd(PicoActivity.this, adContainer, BannerAdsCardView, SplashActivity.AdColonyBannerIDList.get(AdRotationHelper.adColonyBannerIndex));
            }
        } else if (AdType.matches("5") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            if (SplashActivity.StartAppBannerAdsStatus.matches("0")) {
                Banner startAppBanner = findViewById(R.id.startAppBanner);
                // The StartApp banner view already exists in the layout, so the helper receives
                // it, with the card view, instead of a newly built view.
                StartAppAdsHelper.LoadStartAppBannerAds(startAppBanner, BannerAdsCardView);
            }
        } else if (AdType.matches("6")) {
            // Code "6" has no SDK behind it: the banner is the static image in
            // QurekaBannerFrameLayout. The frame stays visible only when both Qureka flags are
            // "0". Otherwise it is set to GONE, so it takes no layout space.
            if (SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                if (!SplashActivity.QurekaAdsBannerStatus.matches("0")) {
                    QurekaBannerFrameLayout.setVisibility(View.GONE);
                }
            } else {
                QurekaBannerFrameLayout.setVisibility(View.GONE);
            }
        } else {
            // This branch covers codes outside "1" to "6" and SDK networks whose overall status is
            // not "0".
            LoadBannerWhenAdsStatusHide(AdType);
        }
    }

    /* Check Interstitial Ads Status Both Ads Success or Failed */
    public void ShowInterstitialAds() {
        // This is the fixed-source path. AdTypeSplash names the network directly, and that network
        // is shown only if both of its flags are "0". Every other case goes to
        // ShowInterstitialWhenAdsStatusHide.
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

    /* Check When Both Ads Status Are Hide For Interstitial Ads */
    public void ShowInterstitialWhenAdsStatusHide() {
        // For the fixed source, a flag that is not "0" sends that network's hide code into
        // LoadInterstitialWhenAdsStatusHide. If AdTypeSplash names a network whose two flags are
        // both "0", or is outside "1" to "6", no branch matches and the activity finishes without
        // an ad.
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

    /* Code For Show Facebook Interstitial Ads  */
    private void ShowFacebookInterstitialAds() {
        // A Facebook interstitial is created through the helper singleton for the ID at
        // fbInstIndex, and loading starts at once. The listener set below decides whether it is
        // shown or whether the fallback chain runs.
        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(PicoActivity.this, SplashActivity.FBInstIDList.get(AdRotationHelper.fbInstIndex));
        interstitialAd.loadAd();

        // The spinner stays up until onAdLoaded shows the ad or LoadAdsOnInterstitialFailed
        // dismisses it after an error.
        AdRotationHelper.showAdLoadDialog(PicoActivity.this);

        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                //When Ads are dismissed from the user screen
                interstitialAd.destroy();
                // The field is nulled after destroy so it no longer points at a released ad.
                // onError checks the field for null before destroying it.
                interstitialAd = null;
                // The impression is counted when the ad is dismissed, not when it is displayed;
                // onInterstitialDisplayed and onLoggingImpression do nothing.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialImpressionEvent);
                ActivityIntent();

            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                //When loading Ads Failed
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }

                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                // The failure is counted first, and then FBOnFailedLoadAdsSplash picks the next
                // network to try.
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                //When Interstitial Ad Is Loaded
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    // The field is checked again because onError may already have nulled it. A
                    // missing or unloaded ad takes the same failure route as onError.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
                } else {
                    interstitialAd.show();
                    AdRotationHelper.loadingDialog.dismiss();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Clicks are counted as they happen and do not change the flow; the activity still
                // waits for dismissal.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /* Code For Show Admob Interstitial Ads  */
    private void ShowAdmobInterstitialAds() {

        // The spinner covers the wait until onAdLoaded shows the ad or a failure callback passes
        // control to the fallback chain.
        AdRotationHelper.showAdLoadDialog(PicoActivity.this);

        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh default request loads the AdMob unit at admobInstIndex. The result arrives in
        // one of the two callbacks, which handle showing and fallback.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(PicoActivity.this, SplashActivity.AdmobInstIDList.get(AdRotationHelper.admobInstIndex), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                // The failure is counted, and AdmobOnFailedLoadAdsSplash picks the next network.
                LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                if (mInterstitialAd == null) {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                } else {
                    // The ad is shown and the spinner dismissed; the callback registered next
                    // handles what happens once the ad is on screen.
                    mInterstitialAd.show(PicoActivity.this);
                    AdRotationHelper.loadingDialog.dismiss();
                    // Only dismissal finishes the activity. A show failure goes to the AdMob
                    // fallback chain, and onAdShowedFullScreenContent clears the field so the same
                    // object is not reused.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Like the other networks, the impression is counted when the ad is
                            // dismissed, just before the screen closes.
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialImpressionEvent);
                            ActivityIntent();
                        }
                    });

                }

            }
        });
    }


    /* Code For Show AdManager Interstitial Ads  */
    private void ShowAdManagerInterstitialAds() {

        // The spinner is shown before the request and dismissed in onAdLoaded or by the failure
        // chain.
        AdRotationHelper.showAdLoadDialog(PicoActivity.this);

        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder()
                .build();

        // An Ad Manager request with default settings loads the unit at adManagerInstIndex.
        AdManagerInterstitialAd.load(PicoActivity.this, SplashActivity.AdManagerInstIDList.get(AdRotationHelper.adManagerInstIndex), adManagerAdRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                adManagerInterstitialAd = interstitialAd;

                if (adManagerInterstitialAd == null) {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                    // A null result counts as a failure and follows
                    // AdManagerOnFailedLoadAdsSplash.
                    LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                } else {
                    adManagerInterstitialAd.show(PicoActivity.this);
                    AdRotationHelper.loadingDialog.dismiss();
                    adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            adManagerInterstitialAd = null;
                            // Counting happens before the activity finishes, so the impression is
                            // recorded even though the screen is about to close.
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialImpressionEvent);
                            ActivityIntent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            adManagerInterstitialAd = null;
                            // A show failure is counted and passed to the Ad Manager fallback
                            // chain.
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            adManagerInterstitialAd = null;
                        }
                    });
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                adManagerInterstitialAd = null;
                // A load failure is counted the same way as a show failure and takes the same
                // fallback code.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
            }
        });
    }

    /* Code For Show StartApp Interstitial Ads  */
    private void ShowStartAppInterstitialAds() {

        // The spinner stays up through both the load and the display of the StartApp ad. adHidden
        // dismisses it; on failure, LoadAdsOnInterstitialFailed does.
        AdRotationHelper.showAdLoadDialog(PicoActivity.this);

        // Display happens only inside onReceiveAd, so showAd is never called on an ad that has not
        // been received.
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        // The impression is counted and the spinner closed when the ad is hidden,
                        // and only then does the activity finish.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialImpressionEvent);
                        AdRotationHelper.loadingDialog.dismiss();
                        ActivityIntent();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        // Clicks are counted without changing the flow.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        // The ad was received but could not be shown, so it takes the same failure
                        // route as a failed load.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                // StartAppOnFailedLoadAdsSplash picks the network to try after a failed load.
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        });
    }


    /* Code For Show Qureka Interstitial Ads  */
    public void ShowQurekaAds() {
        // The loading dialog appears first, then a custom Dialog above it. setCancelable(false)
        // stops back presses from dismissing it, so the close image is the only way out.
        AdRotationHelper.showAdLoadDialog(PicoActivity.this);
        final Dialog qureka_inst_dialog = new Dialog(PicoActivity.this);
        qureka_inst_dialog.setCancelable(false);
        qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
        // The transparent window background leaves only the drawing from qureka_ads_layout
        // visible.
        qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);
        final ImageView QurekaInstImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);

        // The creative is chosen from AdRotationHelper.imageIds at imageIndex.
        Glide.with(PicoActivity.this).load(AdRotationHelper.imageIds[AdRotationHelper.imageIndex]).into(QurekaInstImageView);

        //Check The Close Status To Show The Next Or The Close Button
        if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
            // A close status of "0" starts with the next icon and turns on the two-step close
            // handled below; any other value shows the close icon and closes in one tap.
            CloseImageView.setImageResource(R.drawable.qinst_next);
        } else {
            CloseImageView.setImageResource(R.drawable.qinst_close);
        }

        QurekaInstImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Open Link In Google Chrome
                final Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW, "com.android.chrome");
                // A tap on the creative opens the same link as the static banner, at
                // qurekaLinkIndex in QurekaLinkList.
                intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                startActivity(intent);
            }
        });

        CloseImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any tap on the close image dismisses the loading dialog left behind the Qureka
                // dialog.
                AdRotationHelper.loadingDialog.dismiss();

                if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
                    // On the first tap the icon switches to close, the link opens and the counter
                    // moves to 1. On the second tap the impression is counted, the counter goes
                    // back to 0, the dialog closes and the activity finishes.
                    if (QurekaCloseClickCount == 0) {
                        CloseImageView.setImageResource(R.drawable.qinst_close);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // This intent is built directly with setPackage rather than through
                        // IntentHelper, but it targets the same package and link as a tap on the
                        // creative.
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
                    // With any other close status, one tap counts the impression, closes the
                    // dialog and finishes.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                    qureka_inst_dialog.dismiss();
                    ActivityIntent();
                }

            }
        });

        // Both listeners are attached before the dialog is shown, so taps work from the first
        // frame.
        qureka_inst_dialog.show();
    }


    /* Code For Show AdColony Interstitial Ads  */
    private void ShowAdColonyInterstitialAds() {
        // The spinner is shown, and then the helper requests the zone at adColonyInstIndex with
        // the listener below.
        AdRotationHelper.showAdLoadDialog(PicoActivity.this);
        AdColonyAdsHelper.setAdColonyInterstitialAd(PicoActivity.this, SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                adColonyInterstitial = ad;

                // Shown only when onRequestFilled gives a non-null ad whose isExpired() returns
                // false. Otherwise it is counted as failed and handed to the failure chain.
                if (adColonyInterstitial != null && !adColonyInterstitial.isExpired()) {
                    // The spinner is dismissed before show, so it does not sit above the AdColony
                    // ad.
                    AdRotationHelper.loadingDialog.dismiss();
                    adColonyInterstitial.show();
                } else {
                    // ad variable is null or cannot be shown
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                    // The failure follows AdColonyOnFailedLoadAdsSplash to the next network.
                    LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
                }
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                // The null check lets onClosed run safely whether or not the field still holds the
                // ad.
                if (adColonyInterstitial != null) {
                    adColonyInterstitial.destroy();
                    adColonyInterstitial = null;
                }
                // The impression is counted on close, and then the activity finishes.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                // Ad Request failed
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                // An unfilled zone counts as a failure and follows AdColonyOnFailedLoadAdsSplash.
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Request a new interstitial when this one expires
                AdColony.requestInterstitial(SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), this);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {

            }
        });
    }

    /**
     * The back button does nothing, so the screen is left only through ActivityIntent, which is
     * reached from the exit label's ad flow.
     */
    @Override
    public void onBackPressed() {//do nothing
    }

    @Override
    public void onPause() {
        super.onPause();
        // The live-user count goes down 500 ms after a pause. For a pause followed by a resume,
        // the decrement runs first, because the increment fires 1000 ms after the later resume.
        // The runnable is never removed, so it still runs after the activity finishes.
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

        // The live-user count goes up one second after resuming. The Handler uses the main
        // thread's looper, so the adjustment runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }
}
