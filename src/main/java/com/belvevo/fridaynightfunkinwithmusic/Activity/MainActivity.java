/*
 * Shows the launcher screen of a soundboard app: tiles that open sound, monster and pico screens,
 * link-image tiles, and share, rate and policy actions, plus one banner and an interstitial shown
 * before screen changes. A tile click stores its target in the intent field and calls
 * IntentActivity, which reads click counters and schedule values held as statics on SplashActivity
 * and AdRotationHelper to decide whether to show an interstitial first, and from which of six
 * networks numbered "1" to "6". Each Show…Ads method loads one network's ad behind
 * AdRotationHelper's loading dialog. Closing the ad calls ActivityIntent to open the stored
 * target, while a failure goes to LoadAdsOnInterstitialFailed, which tries the next configured
 * network. Disabled networks are skipped through chains of these string codes, resolved by
 * mutually recursive fallback methods, and the same scheme picks the banner in onCreate.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import app.util.IntentHelper;
import com.bumptech.glide.Glide;
import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;

import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdColonyAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdmobAdManagerAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.AdmobAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.FacebookAdsHelper;
import com.belvevo.fridaynightfunkinwithmusic.AdsHelper.StartAppAdsHelper;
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
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.io.ByteArrayOutputStream;

/**
 * One instance holds the ad objects of the current interstitial and the pending target intent. The
 * scheduling counters live as statics on other classes, so they persist for the whole process even
 * when this activity is recreated.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Holds the network 3 interstitial from the moment it loads until it is shown or fails. The
     * full-screen callbacks set it back to null.
     */
    private AdManagerInterstitialAd adManagerInterstitialAd;

    private LinearLayout musicLinearLayout, bopebooLinearLayout, sfxLinearlayout , monsterLinearLayout, picoLinearlayout, shareLinearLayout, rateLinearLayout, policyLinearLayout, Quiz1LinearLayout, Quiz2LinearLayout;

    /**
     * Network 1 interstitial. A new one is created on each ShowFacebookInterstitialAds call and
     * destroyed on dismissal or error.
     */
    private InterstitialAd interstitialAd;

    /**
     * Network 2 interstitial. It is fully qualified because InterstitialAd above already names the
     * Facebook type. onAdShowedFullScreenContent clears it.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Wraps the network 6 banner image. ShowBannerAds hides it when that network or its banner
     * status is off, and otherwise leaves it as laid out.
     */
    private FrameLayout QurekaBannerFrameLayout;
    private ImageView QurekaBannerImageview , PicoImageView, MonsterImageView, SaxImageView, BopcbooImageView, MusicImageView, QurekaImageview, Quiz1ImageView, Quiz2ImageView;

    /**
     * Card around the banner slot. It is passed to each network's banner helper together with the
     * view the banner goes into.
     */
    private CardView BannerAdsCardView;

    /**
     * The screen to open once the current ad flow ends. A tile's click listener sets it just
     * before calling IntentActivity. ActivityIntent reads it when the ad finishes, not at click
     * time.
     */
    private Intent intent;

    /**
     * Network 4 interstitial, delivered by onRequestFilled and destroyed in onClosed.
     */
    private AdColonyInterstitial adColonyInterstitial;

    /**
     * Raw audio resources for the music tile, sent as the Sound extra. Entry i must match label i
     * in MusicName, so both arrays hold 18 entries in the same order.
     */
    public int[] Music = {
            R.raw.music_tutorial,
            R.raw.music_bopeebo,
            R.raw.music_fresh,
            R.raw.music_dadbattle,
            R.raw.music_spookez,
            R.raw.music_south,
            R.raw.music_pico,
            R.raw.music_philly,
            R.raw.music_blammed,
            R.raw.music_stain,
            R.raw.music_high,
            R.raw.music_milf,
            R.raw.music_cocoa,
            R.raw.music_eggnog,
            R.raw.music_winter,
            R.raw.music_senpai,
            R.raw.music_roses,
            R.raw.music_thorns};

    /**
     * Labels for Music, each a track name followed by a symbol. They are sent as the SoundName
     * extra and paired by index with Music.
     */
    public String[] MusicName = {
            "TUTORIAL \u2764\ufe0f", "BOPEEBO \ud83d\udc9c",
            "FRESH \ud83d\udc9b", "DADBATTLE \ud83d\udc9a",
            "SPOOKEZ \ud83d\udc99", "SOUTH \ud83d\udc9c",
            "PICO \u2764\ufe0f", "PHILLY \ud83d\udc9c",
            "BLAMMED \ud83d\udc9b", "STAIN \ud83d\udc9a",
            "HIGH \ud83d\udc99", "MILF \ud83d\udc9c",
            "COCOA \u2764\ufe0f", "EGGNOG \ud83d\udc9c",
            "WINTER \ud83d\udc9b", "SENPAI \ud83d\udc9a",
            "ROSES \ud83d\udc99", "THORNS \ud83d\udc9c"};

    /**
     * Raw resources for the Bopeboo tile: 11 entries, paired by index with Bopebooname.
     */
    public int[] Bopeboo = {
            R.raw.badebu_normal,
            R.raw.badebu_bits,
            R.raw.badebu_concert,
            R.raw.badebu_fast,
            R.raw.badebu_low,
            R.raw.badebu_mega,
            R.raw.badebu_rain,
            R.raw.badebu_slime,
            R.raw.badebu_snow,
            R.raw.badebu_thunder,
            R.raw.badebu_water};

    /**
     * Labels for Bopeboo: 11 entries in the same order as the resources they name.
     */
    public String[] Bopebooname = {
            "NORMAL \ud83d\ude04", "BITS \ud83c\udfae",
            "CONCERT \ud83c\udfa4", "FAST \u2705",
            "LOW \ud83c\udd7e", "MEGA \ud83d\udd25",
            "RAIN \ud83d\udca6", "SLIME \ud83c\udf38",
            "SNOW \u2744\ufe0f", "THUNDER \u26a1",
            "WATER \ud83d\udca7"
    };

    /**
     * Created once with this activity and reused by every ShowStartAppInterstitialAds call. Each
     * call loads a fresh ad into it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Two-state counter for the network 6 close button when QurekaInstCloseStatusSplash is "0". At
     * 0 the next tap opens the link; at 1 the next tap closes the dialog. Because it is an
     * instance field, the state carries over between ShowQurekaAds calls on this activity.
     */
    public int QurekaCloseClickCount = 0;

    /**
     * Raw sound-effect resources for the SFX tile: 13 entries, paired by index with SFXName.
     */
    public int[] SFX = {
            R.raw.ahh,
            R.raw.auh,
            R.raw.bai,
            R.raw.bee,
            R.raw.eeh,
            R.raw.sfx_blueballs,
            R.raw.sfx_blueballs2,
            R.raw.sfx_cancel,
            R.raw.sfx_scroll,
            R.raw.sfx_three,
            R.raw.sfx_two,
            R.raw.sfx_one,
            R.raw.sfx_go
    };

    /**
     * Labels for SFX: 13 entries. The countdown items are labelled THREE, TWO, ONE and GO in the
     * same order as their resources.
     */
    public String[] SFXName = {
            "AHH \ud83d\ude06", "AUH \ud83d\ude01",
            "BAI \ud83d\ude00", "BEE \ud83e\udd23",
            "EEH \ud83d\ude07", "BLUEBALLS \ud83d\ude0c",
            "BLUEBALLS2 \ud83d\ude15", "CANCEL \u2757", "SCROLL \u26d4",
            "THREE 3\ufe0f\u20e3", "TWO 2\ufe0f\u20e3",
            "ONE 1\ufe0f\u20e3", "GO \u2705"
    };

    /**
     * Network 4 interstitial. It requests a fill for the zone at adColonyInstIndex and shows it,
     * opening the target when the ad closes. Otherwise it records a failure and hands over to the
     * network named by AdColonyOnFailedLoadAdsSplash.
     */
    private void ShowAdColonyInterstitialAds() {

        // The loading dialog stays up until the ad is shown, or until a failure path dismisses it
        // inside LoadAdsOnInterstitialFailed.
        AdRotationHelper.showAdLoadDialog(this);

        // The zone id comes from AdColonyInstIDList at adColonyInstIndex. The index must be inside
        // the list, or get() throws IndexOutOfBoundsException.
        AdColonyAdsHelper.setAdColonyInterstitialAd(this, SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), new AdColonyInterstitialListener() {

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                adColonyInterstitial = ad;

                // An expired fill is treated the same as no fill: it is counted as a failure and
                // passed to the fallback chain.
                if (adColonyInterstitial != null && !adColonyInterstitial.isExpired() ) {

                    AdRotationHelper.loadingDialog.dismiss();

                    adColonyInterstitial.show();

                }else {

                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.adColonyInterstitialFailedEvent);

                    LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);

                }

            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {}

            @Override
            public void onExpiring(AdColonyInterstitial ad) {

                // Re-requests the same zone with this same listener. A new fill therefore goes
                // through onRequestFilled again and is shown there.
                AdColony.requestInterstitial(SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), this);
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {

                // The ad is destroyed and the field cleared before navigating, so the next
                // ShowAdColonyInterstitialAds call starts with no stored ad. The null check skips
                // the destroy when the field is already empty.
                if (adColonyInterstitial != null) {

                    adColonyInterstitial.destroy();

                    adColonyInterstitial = null;

                }
                // An impression is counted only on close, after which the stored target opens.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.adColonyInterstitialImpressionEvent);
                ActivityIntent();

            }

            @Override
            public void onRequestNotFilled(AdColonyZone error) {

                // No fill for the zone. The failure is counted, then LoadAdsOnInterstitialFailed
                // dismisses the dialog and tries the fallback network.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.adColonyInterstitialFailedEvent);

                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);

            }
        });

    }

    /**
     * Network 3 interstitial. It loads the unit at adManagerInstIndex, shows it as soon as it
     * loads, and opens the target when it is dismissed. Load or show failures move on to the
     * network named by AdManagerOnFailedLoadAdsSplash.
     */
    private void ShowAdManagerInterstitialAds() {

        AdRotationHelper.showAdLoadDialog(this);

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        // The unit id comes from AdManagerInstIDList at adManagerInstIndex. An index outside the
        // list makes get() throw before any request is sent.
        AdManagerInterstitialAd.load(this, SplashActivity.AdManagerInstIDList.get(AdRotationHelper.adManagerInstIndex), adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                // Cleared so no ad object is kept after the load failed.
                adManagerInterstitialAd = null;

                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.adManagerInterstitialFailedEvent);

                LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);

            }

            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {

                adManagerInterstitialAd = interstitialAd;

                // The else branch treats a null ad like a load failure.
                if (adManagerInterstitialAd != null) {

                    adManagerInterstitialAd.show(MainActivity.this);

                    AdRotationHelper.loadingDialog.dismiss();

                    // The full-screen callback is attached after show() is called. Its three
                    // handlers choose between opening the target and falling back.
                    adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {

                            // Dismissal is where an impression is counted and the stored target
                            // opens.
                            adManagerInterstitialAd = null;

                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.adManagerInterstitialImpressionEvent);

                            ActivityIntent();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                            // A show failure is counted like a load failure and follows the same
                            // fallback value.
                            adManagerInterstitialAd = null;

                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.adManagerInterstitialFailedEvent);

                            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            // Cleared as soon as the ad is on screen. The dismissal handler later
                            // runs without needing the field.
                            adManagerInterstitialAd = null;

                        }
                    });

                }else {

                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.adManagerInterstitialFailedEvent);

                    LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);

                }
            }
        });
    }

    /**
     * Network 2 interstitial. It is built like ShowAdManagerInterstitialAds but uses a plain
     * AdRequest and the unit at admobInstIndex. Failures fall back through
     * AdmobOnFailedLoadAdsSplash.
     */
    private void ShowAdmobInterstitialAds() {

        AdRotationHelper.showAdLoadDialog(this);

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, SplashActivity.AdmobInstIDList.get(AdRotationHelper.admobInstIndex ), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;

                if (mInterstitialAd != null) {

                    // The ad is shown first; then the dialog is dismissed and the callback
                    // attached.
                    mInterstitialAd.show(MainActivity.this);

                    AdRotationHelper.loadingDialog.dismiss();

                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {

                            // The field is not cleared here, because onAdShowedFullScreenContent
                            // already cleared it when the ad appeared.
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.admobInterstitialImpressionEvent);

                            ActivityIntent();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                            // A show failure is counted as a failure and moves on to the network
                            // named by AdmobOnFailedLoadAdsSplash.
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.admobInterstitialFailedEvent);

                            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            mInterstitialAd = null;

                        }
                    });

                }else {

                    // Null ad case, handled like a load failure.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.admobInterstitialFailedEvent);

                    LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);

                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                // Load failed: the field is cleared, the failure counted and the fallback network
                // tried.
                mInterstitialAd = null;

                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.admobInterstitialFailedEvent);

                LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);

            }
        });

    }

    /**
     * Network 1 interstitial. It builds an ad for the id at fbInstIndex through FacebookAdsHelper,
     * starts loading it, shows it once loaded and opens the target on dismissal. Errors move on to
     * the network named by FBOnFailedLoadAdsSplash.
     */
    private void ShowFacebookInterstitialAds() {

        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(this, SplashActivity.FBInstIDList.get(AdRotationHelper.fbInstIndex));

        // Loading starts before the loading dialog is shown and before the listener is attached
        // through FacebookAdsHelper just below.
        interstitialAd.loadAd();

        AdRotationHelper.showAdLoadDialog(this);

        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // The ad is destroyed and the field cleared before navigating, so each call to
                // this method works with its own new ad object.
                interstitialAd.destroy();

                interstitialAd = null;

                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.facebookInterstitialImpressionEvent);

                ActivityIntent();

            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

                // The field may already be null, so it is destroyed only when set.
                if (interstitialAd != null) {

                    interstitialAd.destroy();

                    interstitialAd = null;
                }

                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.facebookInterstitialFailedEvent);

                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // isAdLoaded() is checked again before show(). A not-loaded ad takes the failure
                // path instead of being shown.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    interstitialAd.show();

                    AdRotationHelper.loadingDialog.dismiss();

                }else {

                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.facebookInterstitialFailedEvent);

                    LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);

                }
            }

            @Override
            public void onAdClicked(Ad ad) {

                // Clicks are counted separately from impressions and do not change the flow.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {}
        });
    }

    /**
     * Both storage permissions, requested together under code 100 by isReadStorageAllowed.
     */
    public final String[] permision = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Returns whether both storage permissions are held. On API 23 and later it checks each one at
     * run time; if either is missing, it issues a request with code 100 and returns false. Below
     * API 23 it returns true, as permissions there are granted at install.
     */
    private boolean isReadStorageAllowed() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);


            // Both must be granted. One granted alone still counts as not allowed and triggers the
            // request below.
            if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            // The request is asynchronous, so false is returned at once rather than after the user
            // answers. Callers that get false then call requestStoragePermission, which issues a
            // second request with code 23.
            requestPermissions(permision, 100);

            return false;
        }

        return true;
    }

    /**
     * Requests the same two storage permissions under request code 23.
     */
    private void requestStoragePermission() {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 23);
    }

    /**
     * Opens the screen stored in the intent field. Every successful ad path ends here, and so does
     * each fallback chain when no network is left to try. A tile click must have set the field
     * first.
     */
    public void ActivityIntent() {

        startActivity(intent);

    }

    /**
     * Decides, for the tile click that just set intent, whether to show an interstitial first and
     * from which network, or to open the target straight away.
     */
    public void IntentActivity() {

        // rotateAdTypeOnClick runs before clickCount is read, so any change it makes is seen by
        // the tests below.
        AdRotationHelper.rotateAdTypeOnClick(MainActivity.this);

        // Ads are considered only when clickCount is a multiple of DelayClickCountSplash. With 3,
        // for example, counts 3, 6 and 9 take the ad path and the rest open the target. The
        // divisor must be nonzero, since % by zero throws ArithmeticException.
        if (AdRotationHelper.clickCount % SplashActivity.DelayClickCountSplash == 0) {

            // When either AdsChangeClickSplash or DelayDayCountSplash is nonzero, both per-network
            // schedules are bypassed and the single network in AdTypeSplash is used.
            if (SplashActivity.AdsChangeClickSplash != 0 || SplashActivity.DelayDayCountSplash != 0) {

                ShowInterstitialAds();

            }else if (SplashActivity.DelayClickCountSplash == 1 && SplashActivity.FBAdsDelayClickSplash >= 1 && SplashActivity.AdmobAdsDelayClickSplash >= 1 && SplashActivity.AdManagerAdsDelayClickSplash >= 1 && SplashActivity.AdColonyAdsDelayClickSplash >= 1 && SplashActivity.StartAppAdsDelayClickSplash >= 1 && SplashActivity.QurekaAdsDelayClickSplash >= 1 ){

                // Per-network schedule, reached only when DelayClickCountSplash is 1 and all six
                // delays are at least 1, so every % below has a nonzero divisor. The first network
                // in the order 1 to 6 whose delay divides clickCount owns this click. With a delay
                // of 1, that network owns every click and later networks are never reached here.
                if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {

                    // The owning network must be on both globally and for interstitials. Otherwise
                    // the hide chain, starting at its hide value, picks a replacement.
                    if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {

                        // The left half of each term repeats the enclosing test and is always true
                        // here, so this checks whether clickCount is also a multiple of another
                        // network's delay. Example: delays of 2 for network 1, 3 for network 2 and
                        // 7 for the rest. Click 4 gives 4%3=1 and 4%7=4, so network 1 shows. Click
                        // 6 gives 6%3=0, a clash handled by LoadInterstitialAdsDelayClickNotMatch.
                        if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                            // On a clash, the network named by LoadAdsDelayClickNotMatchSplash is
                            // used instead.
                            LoadInterstitialAdsDelayClickNotMatch();

                        } else {

                            // No other delay divides this click, so network 1 shows its own
                            // interstitial.
                            ShowFacebookInterstitialAds();
                        }

                    } else {

                        // Network 1 is off, so the chain starts from its hide value.
                        LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                    }

                } else if ((AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash) == 0) {

                    // Network 2 owns the click only when network 1's delay did not divide it. The
                    // same enabled and clash checks follow.
                    if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {

                        // Same clash test as in the network 1 branch, with network 2's delay as
                        // the fixed factor. The network 1 term cannot hold here, since that case
                        // took the branch above.
                        if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                            LoadInterstitialAdsDelayClickNotMatch();

                        } else {

                            ShowAdmobInterstitialAds();

                        }

                    } else {

                        LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);

                    }

                } else if ((AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash) == 0) {

                    // Network 3 branch, reached when neither network 1 nor network 2 owns the
                    // click.
                    if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {

                        // Clash test with network 3's delay fixed. The terms for networks 1 and 2
                        // are already ruled out by the earlier branches.
                        if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                            LoadInterstitialAdsDelayClickNotMatch();

                        } else {

                            ShowAdManagerInterstitialAds();
                        }

                    } else {

                        LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                    }

                } else if ((AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash) == 0) {

                    // Network 4 branch, with the same enabled test, clash test and hide fallback.
                    if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {

                        if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                            LoadInterstitialAdsDelayClickNotMatch();

                        } else {

                            ShowAdColonyInterstitialAds();
                        }

                    } else {

                        LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);

                    }

                } else if ((AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash) == 0) {

                    // Network 5 branch, reached when none of networks 1 to 4 divides the click.
                    if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {

                        if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {

                            LoadInterstitialAdsDelayClickNotMatch();

                        } else {

                            ShowStartAppInterstitialAds();
                        }

                    } else {

                        LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);

                    }

                } else if ((AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash) == 0) {

                    // Network 6 branch, the last in the order. Its ad is the in-app dialog from
                    // ShowQurekaAds rather than a loaded interstitial.
                    if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {

                        if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 || AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {

                            LoadInterstitialAdsDelayClickNotMatch();

                        } else {

                            ShowQurekaAds();
                        }

                    } else {

                        LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                    }
                } else {

                    // No delay divides clickCount, so this click shows nothing and opens the
                    // target directly. Example: with delays 2, 3, 5, 7, 11 and 13, click 1 reaches
                    // here.
                    ActivityIntent();
                }


            } else if (SplashActivity.AdmobAdsShowClickSplash != 0 && SplashActivity.FBAdsShowClickSplash != 0 && SplashActivity.AdManagerAdsShowClickSplash != 0 && SplashActivity.AdColonyAdsShowClickSplash != 0 && SplashActivity.StartAppShowClickSplash != 0 && SplashActivity.QurekaAdsShowClickSplash != 0) {

                // Round-robin schedule, used when every network has a nonzero show count. The
                // active network is the first whose counter lies between 1 and its show count. It
                // serves that many consecutive ad clicks, then hands over to the next network. If
                // no counter is in range, none of the branches runs and this click opens nothing.
                if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {

                    // The turn is used up whether the network is shown or replaced through its
                    // hide chain.
                    if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {

                        ShowFacebookInterstitialAds();

                    } else {

                        LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);

                    }

                    // The counter advances right after the ad call starts. The asynchronous ad
                    // callbacks read statuses and fallback values, not these counters.
                    SplashActivity.CountFBAdsClick = SplashActivity.CountFBAdsClick + 1;

                    // Example: FBAdsShowClickSplash is 2 and CountFBAdsClick is 1. Network 1
                    // serves this click (counter becomes 2) and the next (counter becomes 3).
                    // Since 3 exceeds 2, all counters reset and network 2's counter becomes 1.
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

                    // Network 2 turn. When it runs out, network 3 starts at 1.
                    SplashActivity.CountAdmobAdsClick = SplashActivity.CountAdmobAdsClick + 1;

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

                    // Network 3 turn, handing over to network 4.
                    SplashActivity.CountAdManagerAdsClick = SplashActivity.CountAdManagerAdsClick + 1;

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

                    // Network 4 turn, handing over to network 5.
                    SplashActivity.CountAdColonyAdsClick = SplashActivity.CountAdColonyAdsClick + 1;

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

                    // Network 5 turn, handing over to network 6.
                    SplashActivity.CountStartAppAdsClick = SplashActivity.CountStartAppAdsClick + 1;

                    if (SplashActivity.CountStartAppAdsClick > SplashActivity.StartAppShowClickSplash) {

                        SplashActivity.CountFBAdsClick = 0;
                        SplashActivity.CountAdmobAdsClick = 0;
                        SplashActivity.CountAdManagerAdsClick = 0;
                        SplashActivity.CountAdColonyAdsClick = 0;
                        SplashActivity.CountStartAppAdsClick = 0;
                        SplashActivity.CountQurekaAdsClick =1;

                    }

                }else if (SplashActivity.CountQurekaAdsClick <= SplashActivity.QurekaAdsShowClickSplash && SplashActivity.CountQurekaAdsClick > 0) {

                    if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {

                        ShowQurekaAds();

                    } else {

                        LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                    }

                    // Network 6 turn, counted the same way as the others.
                    SplashActivity.CountQurekaAdsClick = SplashActivity.CountQurekaAdsClick + 1;

                    if (SplashActivity.CountQurekaAdsClick > SplashActivity.QurekaAdsShowClickSplash) {

                        // After network 6 the cycle wraps to network 1, so the order repeats for
                        // as long as the counts stay in range.
                        SplashActivity.CountFBAdsClick = 1;
                        SplashActivity.CountAdmobAdsClick = 0;
                        SplashActivity.CountAdManagerAdsClick = 0;
                        SplashActivity.CountAdColonyAdsClick = 0;
                        SplashActivity.CountStartAppAdsClick = 0;
                        SplashActivity.CountQurekaAdsClick = 0;

                    }


                }

            } else {

                // Some show count is zero, so neither schedule applies and the single AdTypeSplash
                // network is used.
                ShowInterstitialAds();
            }

        } else {

            // This click is not a multiple of DelayClickCountSplash, so the target opens without
            // an ad.
            ActivityIntent();

        }

    }

    /**
     * Fallback after an interstitial fails. AdType "1" to "6" names the next network (1 FB, 2
     * Admob, 3 AdManager, 4 AdColony, 5 StartApp, 6 Qureka); any other value opens the target
     * screen. matches() tests the whole string, so " 1" or "01" also falls through to the screen.
     */
    public void LoadAdsOnInterstitialFailed(String AdType) {

        // Failure paths can arrive with the loading dialog still up. It is dismissed before the
        // next network shows its own.
        if (AdRotationHelper.loadingDialog.isShowing()) {

            AdRotationHelper.loadingDialog.dismiss();
        }

        // Each branch tries its network only when both its global and interstitial statuses are
        // "0". A disabled network passes on its own failure fallback value, so the chain moves
        // network to network until one is tried or a value outside 1 to 6 opens the target. The
        // configured fallbacks must not loop through disabled networks only, or the recursion does
        // not end.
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

            // End of the chain: no further network, so the user reaches the target without an ad.
            ActivityIntent();

        }

    }

    /**
     * Banner counterpart of the hide chain. For code k it does nothing when network k is on;
     * otherwise it calls ShowBannerAds with network k's hide value. ShowBannerAds calls back here
     * when a network is off, so the pair walks the hide values until an enabled network loads its
     * banner or a code outside 1 to 6 ends the walk.
     */
    public void LoadBannerWhenAdsStatusHide(String AdType) {

        if (AdType.matches("1")) {

            // Nothing to redirect when the network is on.
            if (SplashActivity.FBAdsStatusSplash.matches("0")) {

            }else {

                // Network 1 is off, so its hide value names the next banner network to try.
                ShowBannerAds(SplashActivity.FBAdsStatusHideSplash);

            }

        } else if (AdType.matches("2")) {

            if (SplashActivity.AdmobAdsStatusSplash.matches("0")) {

            }else {

                ShowBannerAds(SplashActivity.AdmobAdsStatusHideSplash);

            }

        } else if (AdType.matches("3")) {

            if (SplashActivity.AdManagerAdsStatusSplash.matches("0")) {

            }else {

                ShowBannerAds(SplashActivity.AdManagerAdsStatusHideSplash);

            }

        } else if (AdType.matches("4")) {

            if (SplashActivity.AdColonyAdsStatusSplash.matches("0")) {

            }else {

                ShowBannerAds(SplashActivity.AdColonyAdsStatusHideSplash);

            }

        } else if (AdType.matches("5")) {

            if (SplashActivity.StartAppAdsStatusSplash.matches("0")) {

            }else {

                ShowBannerAds(SplashActivity.StartAppAdsStatusHideSplash);

            }

        } else if (AdType.matches("6")) {

            if (SplashActivity.QurekaAdsStatusSplash.matches("0")) {

            }else {

                ShowBannerAds(SplashActivity.QurekaAdsStatusHideSplash);

            }

        }

    }

    /**
     * Resolves a clash in the per-network schedule. LoadAdsDelayClickNotMatchSplash names the
     * network, 1 to 6, that is tried in its place, using the same enabled test and hide chain as
     * elsewhere. Any other value falls back to the AdTypeSplash rules in
     * ShowInterstitialWhenAdsStatusHide.
     */
    public void LoadInterstitialAdsDelayClickNotMatch() {

        if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 1) {

            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {

                ShowFacebookInterstitialAds();

            } else {

                LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
            }

        }else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 2) {

            if (SplashActivity.AdmobAdsStatusSplash.matches("0") && SplashActivity.AdmobIntsAdsStatus.matches("0")) {

                ShowAdmobInterstitialAds();

            } else {

                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);

            }

        }else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 3) {

            if (SplashActivity.AdManagerAdsStatusSplash.matches("0") && SplashActivity.AdManagerIntsAdsStatus.matches("0")) {

                ShowAdManagerInterstitialAds();

            } else {

                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);

            }

        }else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 4) {

            if (SplashActivity.AdColonyAdsStatusSplash.matches("0") && SplashActivity.AdColonyInstAdsStatus.matches("0")) {

                ShowAdColonyInterstitialAds();

            } else {

                LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);

            }

        }else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 5) {

            if (SplashActivity.StartAppAdsStatusSplash.matches("0") && SplashActivity.StartAppInstAdsStatus.matches("0")) {

                ShowStartAppInterstitialAds();

            } else {

                LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);

            }

        }else if (SplashActivity.LoadAdsDelayClickNotMatchSplash == 6) {

            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {

                ShowQurekaAds();

            }else {

                LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);

            }

        }else {

            // Not a value from 1 to 6, so AdTypeSplash decides. When its network is on, or the
            // type is outside 1 to 6, the target opens without an ad.
            ShowInterstitialWhenAdsStatusHide();

        }

    }

    /**
     * Walks the hide chain for interstitials. Code k shows network k if it is on; otherwise it
     * recurses with network k's hide value, and a code outside 1 to 6 opens the target. Example:
     * code "2" with network 2 off and AdmobAdsStatusHideSplash set to "3" with network 3 on leads
     * to ShowAdManagerInterstitialAds.
     */
    public void LoadInterstitialWhenAdsStatusHide(String AdType) {

        if (AdType.matches("1")) {

            // Same double status test used throughout: both the global and the interstitial status
            // must be "0".
            if (SplashActivity.FBAdsStatusSplash.matches("0") && SplashActivity.FBInstAdsStatus.matches("0")) {

                ShowFacebookInterstitialAds();

            } else {

                // Recursion continues from network 1's hide value, so that value must eventually
                // reach an enabled network or a code outside 1 to 6.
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

            // Chain end: open the target without an ad.
            ActivityIntent();

        }


    }

    /**
     * Loads the banner for network code AdType into that network's own container in the layout,
     * passing BannerAdsCardView along. A network that is off globally hands over to
     * LoadBannerWhenAdsStatusHide. A network that is on but has its banner status off loads
     * nothing and tries no other network.
     */
    public void ShowBannerAds(String AdType) {

        if (AdType.matches("1")) {

            if (SplashActivity.FBAdsStatusSplash.matches("0")) {

                // Native banner into NativeBannerAdLayout, using the id at fbNativeBannerIndex.
                if (SplashActivity.FBAdsNativeBannerStatus.matches("0")) {

                    FacebookAdsHelper.LoadNativeBannerAd(MainActivity.this, findViewById(R.id.NativeBannerAdLayout), SplashActivity.FBNativeBannerIDList.get(AdRotationHelper.fbNativeBannerIndex), BannerAdsCardView);

                } else {

                }

            }else {

                // Network off: follow its hide value to another banner network.
                LoadBannerWhenAdsStatusHide(AdType);
            }

        } else if (AdType.matches("2")) {

            if (SplashActivity.AdmobAdsStatusSplash.matches("0")) {

                if (SplashActivity.AdmobAdsBannerStatus.matches("0")) {

                    // A new AdView is created per call and added to the bannerId container. Its
                    // unit, at admobBannerIndex, is set before loading.
                    LinearLayout adViewContainer = findViewById(R.id.bannerId);

                    AdView adView = new AdView(this);

                    adView.setAdUnitId(SplashActivity.AdmobBannerIDList.get(AdRotationHelper.admobBannerIndex));

                    adViewContainer.addView(adView);

                    AdmobAdsHelper.loadBanner(this, adView, BannerAdsCardView);

                } else {

                }

            }else {

                LoadBannerWhenAdsStatusHide(AdType);
            }

        }else if (AdType.matches("3")) {

            if (SplashActivity.AdManagerAdsStatusSplash.matches("0")) {

                if (SplashActivity.AdManagerAdsBannerStatus.matches("0")) {

                    // The network 3 banner goes into its own frame. The frame is emptied first, so
                    // a repeated call leaves one view in it.
                    FrameLayout adViewContainer = findViewById(R.id.AdManagerBannerAdsFrameLayout);

                    AdManagerAdView adView = new AdManagerAdView(this);

                    adView.setAdUnitId(SplashActivity.AdManagerBannerIDList.get(AdRotationHelper.adManagerBannerIndex));

                    adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));

                    adViewContainer.removeAllViews();

                    adViewContainer.addView(adView);

                    AdmobAdManagerAdsHelper.loadAdmobAdManagerBanner(this, adView, BannerAdsCardView);

                } else {

                }

            }else {

                LoadBannerWhenAdsStatusHide(AdType);

            }

        } else if (AdType.matches("4")) {

            if (SplashActivity.AdColonyAdsStatusSplash.matches("0")) {

                if (SplashActivity.AdColonyBannerAdsStatus.matches("0")) {

                    // Network 4 banner into AdColonyBannerAdLayout, using the zone at
                    // adColonyBannerIndex.
                    AdColonyAdsHelper.AdColonyBannerAd(this, findViewById(R.id.AdColonyBannerAdLayout), BannerAdsCardView , SplashActivity.AdColonyBannerIDList.get(AdRotationHelper.adColonyBannerIndex));

                } else {

                }

            }else {

                LoadBannerWhenAdsStatusHide(AdType);
            }

        } else if (AdType.matches("5")) {

            if (SplashActivity.StartAppAdsStatusSplash.matches("0")) {

                if (SplashActivity.StartAppBannerAdsStatus.matches("0")) {

                    // Network 5 banner into the startAppBanner view. No id list is read for it
                    // here.
                    StartAppAdsHelper.LoadStartAppBannerAds(findViewById(R.id.startAppBanner), BannerAdsCardView);

                } else {

                }

            }else {

                LoadBannerWhenAdsStatusHide(AdType);
            }

        }else if (AdType.matches("6")) {

            // Network 6 loads no banner. Its image banner in QurekaBannerFrameLayout stays visible
            // when both statuses are "0" and is hidden otherwise, with no fallback to another
            // network.
            if (SplashActivity.QurekaAdsStatusSplash.matches("0")) {

                if (SplashActivity.QurekaAdsBannerStatus.matches("0")) {

                } else {

                    QurekaBannerFrameLayout.setVisibility(View.GONE);
                }

            }else {

                QurekaBannerFrameLayout.setVisibility(View.GONE);

            }

        } else {

            // Code outside 1 to 6. LoadBannerWhenAdsStatusHide matches none of its branches
            // either, so no banner is loaded.
            LoadBannerWhenAdsStatusHide(AdType);

        }

    }

    /**
     * Shows the interstitial of the single network in AdTypeSplash when it is on both globally and
     * for interstitials. Otherwise ShowInterstitialWhenAdsStatusHide decides between the hide
     * chain and opening the target.
     */
    public void ShowInterstitialAds() {

        // Example: AdTypeSplash "2" with both network 2 statuses "0" loads network 2. With either
        // of those statuses not "0", the hide chain starts from AdmobAdsStatusHideSplash.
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

        }else if (SplashActivity.AdTypeSplash.matches("6") && SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {

            ShowQurekaAds();

        }else {

            // No branch matched: either the network is off or AdTypeSplash is outside 1 to 6.
            ShowInterstitialWhenAdsStatusHide();
        }


    }

    /**
     * Starts the hide chain from AdTypeSplash's network when that network is off in either status.
     * If the network is on, or the type is outside 1 to 6, the target opens without an ad.
     */
    public void ShowInterstitialWhenAdsStatusHide() {

        // Either status other than "0" counts as off, the exact negation of the test in
        // ShowInterstitialAds.
        if (SplashActivity.AdTypeSplash.matches("1") && (!SplashActivity.FBAdsStatusSplash.matches("0") || !SplashActivity.FBInstAdsStatus.matches("0"))) {

            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);

        } else if (SplashActivity.AdTypeSplash.matches("2") && (!SplashActivity.AdmobAdsStatusSplash.matches("0") || !SplashActivity.AdmobIntsAdsStatus.matches("0"))) {

            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);

        }else if (SplashActivity.AdTypeSplash.matches("3") && (!SplashActivity.AdManagerAdsStatusSplash.matches("0") || !SplashActivity.AdManagerIntsAdsStatus.matches("0"))) {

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
     * Network 6 interstitial: a non-cancelable dialog with an image from AdRotationHelper.imageIds
     * at imageIndex and a close button. Tapping the image opens the link at qurekaLinkIndex in the
     * browser package. The close button closes at once, or, when QurekaInstCloseStatusSplash is
     * "0", first opens the link and closes only on a second tap.
     */
    public void ShowQurekaAds() {

        // The loading dialog shown here stays up behind this dialog until the close button is
        // tapped.
        AdRotationHelper.showAdLoadDialog(this);

        final Dialog qureka_inst_dialog = new Dialog(MainActivity.this);
        // Not cancelable, so back presses and outside touches cannot close it. Only the close
        // button reaches ActivityIntent.
        qureka_inst_dialog.setCancelable(false);
        qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
        // Transparent window background, so only the layout's own content is drawn.
        qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);
        ImageView qurekaInstImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);

        Glide.with(MainActivity.this).load(AdRotationHelper.imageIds[AdRotationHelper.imageIndex]).into(qurekaInstImageView);

        // In two-tap mode the button starts with the next icon and switches to the close icon
        // after the first tap.
        if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {

            CloseImageView.setImageResource(R.drawable.qinst_next);
        }else {

            CloseImageView.setImageResource(R.drawable.qinst_close);
        }

        // The image tap opens the link but leaves the dialog up and counts no impression.
        qurekaInstImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,  "com.android.chrome");

                intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));

                startActivity(intent);

            }
        });

        CloseImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Dismissed on every tap, including the first tap in two-tap mode, when this
                // dialog itself stays open.
                AdRotationHelper.loadingDialog.dismiss();

                if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {

                    // First tap: opens the link and marks the next tap as the closing one.
                    if (QurekaCloseClickCount == 0) {

                        CloseImageView.setImageResource(R.drawable.qinst_close);

                        // Builds the browser intent inline, with the same action, package and link
                        // as the image tap.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setPackage("com.android.chrome");
                        intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                        startActivity(intent);

                        QurekaCloseClickCount = 1;

                    }else if (QurekaCloseClickCount == 1) {

                        // Reset so the next ShowQurekaAds call starts in the first-tap state
                        // again.
                        QurekaCloseClickCount = 0;

                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.qurekaImpressionEvent);

                        qureka_inst_dialog.dismiss();
                        ActivityIntent();
                    }

                }else {

                    // One-tap mode: counts the impression, closes the dialog and opens the target.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.qurekaImpressionEvent);

                    qureka_inst_dialog.dismiss();
                    ActivityIntent();
                }

            }
        });

        qureka_inst_dialog.show();

    }

    /**
     * Network 5 interstitial. It loads into the shared startAppAd and shows the ad from the load
     * callback. Hiding the ad counts an impression and opens the target, while a load or display
     * failure moves on through StartAppOnFailedLoadAdsSplash.
     */
    public void ShowStartAppInterstitialAds() {

        AdRotationHelper.showAdLoadDialog(this);

        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad ad) {

                // Shown straight from the receive callback. If it does not appear, adNotDisplayed
                // takes the failure path.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {

                        // Unlike the other networks, the loading dialog stays up while the ad is
                        // on screen and is dismissed only when the ad is hidden.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.startAppInterstitialImpressionEvent);

                        AdRotationHelper.loadingDialog.dismiss();

                        ActivityIntent();

                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

                        // Clicks are counted without changing the flow; navigation still waits for
                        // adHidden.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.startAppInterstitialClickEvent);

                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {

                        // A display failure is counted and handled like a load failure.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.startAppInterstitialFailedEvent);

                        LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);

                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

                // Load failure, with the same count and fallback as a display failure.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag,AdRotationHelper.startAppInterstitialFailedEvent);

                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);

            }
        });

    }

    /**
     * Back opens ExitActivity and finishes this activity, so back never returns from here to an
     * earlier screen.
     */
    @Override
    public void onBackPressed() {

        Intent exitIntent = new Intent(MainActivity.this, ExitActivity.class);
        startActivity(exitIntent);
        finish();

    }

    /**
     * Builds the screen only when AdRotationHelper reports a network: it picks ad ids, loads the
     * banner, requests storage permission and wires every tile. Without a network only the
     * internet-check dialog is shown, and no click listeners are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Show or Hide App Status Bar using below
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Constructed for its effect with this context; the reference is not stored.
        new PreferenceHelper(this);

        if (AdRotationHelper.isNetworkAvailable(this)) {

            // Runs before any banner or interstitial is requested below, so those requests read
            // the list indexes as these calls leave them.
            AdRotationHelper.pickFacebookIds();
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();

            // Both views must be found before ShowBannerAds, which passes the card to the helpers
            // and may hide the frame.
            BannerAdsCardView = findViewById(R.id.BannerAdsCardView);
            QurekaBannerFrameLayout = findViewById(R.id.QurekaBannerFrameLayout);

            // When AdsTypeInterstitialSplash is "0", the banner follows the interstitial network
            // AdTypeSplash. Otherwise AdTypeBannerSplash names a separate banner network.
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {

                ShowBannerAds(SplashActivity.AdTypeSplash);

            } else {

                ShowBannerAds(SplashActivity.AdTypeBannerSplash);

            }

            //-------------------------------  Qureka Banner --------------------------------//

            QurekaBannerImageview = findViewById(R.id.QurekaBannerImageview);
            // A tap on the banner image opens the link at qurekaLinkIndex in the browser package.
            QurekaBannerImageview.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,  "com.android.chrome");

                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));

                    startActivity(intent);

                }
            });

            //-------------------------------  Get Permission --------------------------------//

            if (!isReadStorageAllowed()) {

                requestStoragePermission();
            }

            musicLinearLayout = findViewById(R.id.musicLinearLayout);
            bopebooLinearLayout = findViewById(R.id.bopebooLinearLayout);
            sfxLinearlayout = findViewById(R.id.sfxLinearlayout);
            monsterLinearLayout = findViewById(R.id.monsterLinearLayout);
            picoLinearlayout = findViewById(R.id.picoLinearlayout);
            Quiz1LinearLayout = findViewById(R.id.Quiz1LinearLayout);
            Quiz2LinearLayout = findViewById(R.id.Quiz2LinearLayout);

            PicoImageView = findViewById(R.id.PicoImageView);
            MonsterImageView = findViewById(R.id.MonsterImageView);
            SaxImageView = findViewById(R.id.SaxImageView);
            BopcbooImageView = findViewById(R.id.BopcbooImageView);
            MusicImageView = findViewById(R.id.MusicImageView);
            Quiz1ImageView = findViewById(R.id.Quiz1ImageView);
            Quiz2ImageView = findViewById(R.id.Quiz2ImageView);

            //-------------------------------  Load Images --------------------------------//

            Glide.with(MainActivity.this).load(R.drawable.monstergif).into(MonsterImageView);

            // Glide loads each tile image, including animated ones, into its view asynchronously.
            Glide.with(MainActivity.this).load(R.drawable.gfgif).into(SaxImageView);

            Glide.with(MainActivity.this).load(R.drawable.g10).into(BopcbooImageView);

            Glide.with(MainActivity.this).load(R.drawable.bfgif1).into(MusicImageView);

            Glide.with(MainActivity.this).load(R.drawable.picogif).into(PicoImageView);

            Glide.with(MainActivity.this).load(R.drawable.quiz1).into(Quiz1ImageView);

            Glide.with(MainActivity.this).load(R.drawable.quiz2).into(Quiz2ImageView);

            shareLinearLayout = findViewById(R.id.shareLinearLayout);
            rateLinearLayout = findViewById(R.id.rateLinearLayout);
            policyLinearLayout = findViewById(R.id.policyLinearLayout);
            QurekaImageview = findViewById(R.id.QurekaImageview);


            // Image for the link tile wired just below.
            Glide.with(MainActivity.this).load(R.drawable.q5).into(QurekaImageview);

            //-------------------------------  Click Listner Target --------------------------------//

            QurekaImageview.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,  "com.android.chrome");

                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));

                    startActivity(intent);

                }
            });

            // Both quiz tiles and the link tile open the same link as the banner image. They skip
            // IntentActivity and show no interstitial.
            Quiz1LinearLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,  "com.android.chrome");

                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));

                    startActivity(intent);

                }
            });

            Quiz2LinearLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    Intent intent = IntentHelper.createIntent(Intent.ACTION_VIEW,  "com.android.chrome");

                    intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));

                    startActivity(intent);
                }
            });

            // Each sound tile sets intent first and then calls IntentActivity, which may show an
            // ad before ActivityIntent starts the screen.
            musicLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    intent = new Intent(MainActivity.this, MusicActivity.class);

                    // The three extras carry the resource array, its parallel label array and a
                    // name for the set. MusicActivity receives the same keys from all three sound
                    // tiles.
                    intent.putExtra("Sound", Music);
                    intent.putExtra("SoundName", MusicName);
                    intent.putExtra("Name", "Music");

                    IntentActivity();

                }
            });

            bopebooLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    intent = new Intent(MainActivity.this, MusicActivity.class);

                    intent.putExtra("Sound", Bopeboo);
                    intent.putExtra("SoundName", Bopebooname);
                    intent.putExtra("Name", "Bopeboo");

                    IntentActivity();

                }
            });

            sfxLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    intent = new Intent(MainActivity.this, MusicActivity.class);

                    intent.putExtra("Sound", SFX);
                    intent.putExtra("SoundName", SFXName);
                    intent.putExtra("Name", "SFX");

                    IntentActivity();

                }
            });

            // The monster and pico tiles pass no extras and go through the same ad decision.
            monsterLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    intent = new Intent(MainActivity.this, MonsterActivity.class);

                    IntentActivity();

                }
            });

            picoLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    intent = new Intent(MainActivity.this, PicoActivity.class);

                    IntentActivity();

                }
            });

            // Sharing needs storage permission because the banner image is written to MediaStore.
            // Without it, the permission is requested and nothing is shared on this tap.
            shareLinearLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (isReadStorageAllowed()) {

                        // The banner drawable is decoded to a bitmap for sharing.
                        Bitmap bannerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner);

                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bannerBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                        // insertImage stores the bitmap in the shared image collection and returns
                        // its content URI as a string, which becomes the share's EXTRA_STREAM.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bannerBitmap, "Title", null);
                        Uri imageUri = Uri.parse(path);

                        // The share text holds the store page for this package twice. It is built
                        // from getPackageName(), so it matches whichever package id the build
                        // uses.
                        share.putExtra(Intent.EXTRA_TEXT, "*FNF Music Battle - Friday Night Funkin Soundboard*\n\n http://play.google.com/store/apps/details?id=" + getPackageName()
                                + "\n\n 1. Easily Play Friday Night Game" +
                                "\n 2. Different Types of Characters" +
                                "\n 3. Different Types of Music and Sound" +
                                "\n 4. Invite Friends and play Sound\n\n http://play.google.com/store/apps/details?id=" + getPackageName()
                                + "\n\nPlease give the *5 Star \ud83c\udf1f\ud83c\udf1f\ud83c\udf1f\ud83c\udf1f\ud83c\udf1f Rating* with a *longer review \ud83d\udd8b\ufe0f\ud83d\uddd3\ufe0f* on the Play Store.");

                        share.putExtra(Intent.EXTRA_STREAM, imageUri);
                        // A chooser is used so the user picks the receiving app each time.
                        startActivity(Intent.createChooser(share, "Share App"));

                    }else {

                        requestStoragePermission();
                    }

                }

            });

            // Opens the store page for this package.
            rateLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // These flags open the page in a new document task, separate from this app's
                    // task, and keep it out of the back history.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {

                        startActivity(goToMarket);

                    } catch (ActivityNotFoundException e) {

                        // If no activity handles the flagged intent, a plain view intent for the
                        // same page is tried. A second ActivityNotFoundException is not caught.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                    }

                }
            });

            // Opens the policy page in whatever app handles the view intent.
            policyLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app-policy.example/privacy-policy.html"));
                    startActivity(intent);

                }
            });

        } else {

            // No network: only this dialog is shown, and the tiles stay without listeners.
            AdRotationHelper.showInternetCheckDialog(MainActivity.this);
        }

    }

    /**
     * Reports this screen as no longer live through adjustStoredCount, half a second after
     * pausing.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Handler() binds to the calling thread's looper, here the main thread, so run() executes
        // there after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag,AdRotationHelper.liveUserTag,false);

            }
        },500);
    }

    /**
     * Reports this screen as live again, one second after resuming. Because this report waits
     * longer than the pause report, a pause within about half a second of resuming lands its false
     * update before this true one.
     */
    @Override
    public void onResume() {
        super.onResume();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag,AdRotationHelper.liveUserTag,true);

            }
        },1000);

    }
}
