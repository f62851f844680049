/*
 * Plays one sound resource passed in the launching intent, loops it, and lets one button pause and
 * resume it, while a banner slot is filled by one of several ad networks chosen from settings held
 * in static fields of SplashActivity. onCreate first calls the AdRotationHelper pick methods, then
 * asks ShowBannerAds for the configured network, then reads the extras to build the player and
 * choose a GIF. ShowBannerAds and LoadBannerWhenAdsStatusHide call each other: when the requested
 * network's status is not "0", the fallback code configured for that network is tried instead. The
 * lifecycle methods pause, restart and release the player and post delayed calls to
 * AdRotationHelper.adjustStoredCount.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class PlayActivity extends AppCompatActivity {
    private MediaPlayer mediaPlayer;
    private Intent intent;
    /**
     * Raw resource ID read from the "Sound" extra, 0 when the extra is absent, and passed to
     * MediaPlayer.create.
     */
    private int souns;
    private ImageView playImageview, QurekaBannerImageview;
    private ImageView PlayGIFImageView;
    /**
     * Chooses the GIF in onCreate; only "Music", "Bopeboo" and "SFX" load one.
     */
    private String Name;
    private TextView nameTextview;
    private String sounsName;
    private CardView BannerAdsCardView;
    private FrameLayout QurekaBannerFrameLayout;

    // Falls back to the network configured for when the requested one is hidden
    public void LoadBannerWhenAdsStatusHide(String adsType){

        // Reached from the last branch of ShowBannerAds, after the requested network's global
        // status was found not to be "0". For that case this passes the network's configured
        // fallback code back to ShowBannerAds. For example, adsType "2" with AdmobAdsStatusSplash
        // "1" and AdmobAdsStatusHideSplash "3" calls ShowBannerAds("3"), which loads an Ad Manager
        // banner if that network's status is "0". An unknown code does nothing.
        if (adsType.matches("1")) {
            if(!SplashActivity.FBAdsStatusSplash.matches("0")){
                ShowBannerAds(SplashActivity.FBAdsStatusHideSplash);
            }
        }else if(adsType.matches("2")){
            if(!SplashActivity.AdmobAdsStatusSplash.matches("0")){
                ShowBannerAds(SplashActivity.AdmobAdsStatusHideSplash);
            }
        }else if(adsType.matches("3")){
            if(!SplashActivity.AdManagerAdsStatusSplash.matches("0")){
                ShowBannerAds(SplashActivity.AdManagerAdsStatusHideSplash);
            }
        }else if(adsType.matches("4")){
            if(!SplashActivity.AdColonyAdsStatusSplash.matches("0")){
                ShowBannerAds(SplashActivity.AdColonyAdsStatusHideSplash);
            }
        }else if(adsType.matches("5")){
            if(!SplashActivity.StartAppAdsStatusSplash.matches("0")){
                ShowBannerAds(SplashActivity.StartAppAdsStatusHideSplash);
            }
        } else if(adsType.matches("6")){
            if(!SplashActivity.QurekaAdsStatusSplash.matches("0")){
                ShowBannerAds(SplashActivity.QurekaAdsStatusHideSplash);
            }
        }
    }

    /**
     * String.matches tests the whole string against a regex, so for these literal digits it acts
     * as an equality check. For codes "1" to "5", a banner loads only when both the network's
     * global status and its banner status are "0". When the global status is "0" but the banner
     * status is not, nothing loads and no fallback is tried. Code "6" never falls through to the
     * fallback; it only decides whether the Qureka frame stays visible.
     */
    public void ShowBannerAds(String adsType) {
        if (adsType.matches("1") && SplashActivity.FBAdsStatusSplash.matches("0")) {
            if (SplashActivity.FBAdsNativeBannerStatus.matches("0")) {
                // The ID is taken from the list at AdRotationHelper's current rotation index. The
                // same pattern feeds the Admob, Ad Manager and AdColony branches.
                FacebookAdsHelper.LoadNativeBannerAd(this, findViewById(R.id.NativeBannerAdLayout), SplashActivity.FBNativeBannerIDList.get(AdRotationHelper.fbNativeBannerIndex), BannerAdsCardView);
            }
        } else if (adsType.matches("2") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdmobAdsBannerStatus.matches("0")) {
                LinearLayout adLayout = findViewById(R.id.bannerId);
                // A new AdView is built on each call and appended to the bannerId layout.
                // AdmobAdsHelper then loads it, with the card passed along.
                AdView adView = new AdView(this);
                adView.setAdUnitId(SplashActivity.AdmobBannerIDList.get(AdRotationHelper.admobBannerIndex));
                adLayout.addView(adView);
                AdmobAdsHelper.loadBanner(this, adView, BannerAdsCardView);
            }
        } else if (adsType.matches("3") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdManagerAdsBannerStatus.matches("0")) {
                FrameLayout adLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                AdManagerAdView adView = new AdManagerAdView(PlayActivity.this);
                adView.setAdUnitId(SplashActivity.AdManagerBannerIDList.get(AdRotationHelper.adManagerBannerIndex));
                adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // Dropping any earlier Ad Manager view leaves only the new one in the frame.
                adLayout.removeAllViews();
                adLayout.addView(adView);
                AdmobAdManagerAdsHelper.loadAdmobAdManagerBanner(this, adView, BannerAdsCardView);
            }
        } else if (adsType.matches("4") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdColonyBannerAdsStatus.matches("0")) {
                AdColonyAdsHelper.AdColonyBannerAd(this, findViewById(R.id.AdColonyBannerAdLayout), BannerAdsCardView, SplashActivity.AdColonyBannerIDList.get(AdRotationHelper.adColonyBannerIndex));
            }
        } else if (adsType.matches("5") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            if (SplashActivity.StartAppBannerAdsStatus.matches("0")) {
                StartAppAdsHelper.LoadStartAppBannerAds(findViewById(R.id.startAppBanner), BannerAdsCardView);
            }
        } else if (adsType.matches("6")){
            if (SplashActivity.QurekaAdsStatusSplash.matches("0")){
                // The Qureka frame stays visible only when both the Qureka status and its banner
                // status are "0". Its image opens a link through the click handler set in
                // onCreate.
                if (!SplashActivity.QurekaAdsBannerStatus.matches("0")) {
                    QurekaBannerFrameLayout.setVisibility(View.GONE);
                }
            }
            else {
                QurekaBannerFrameLayout.setVisibility(View.GONE);
            }
        } else {
            // Any code whose network's global status is not "0", and any unknown code, goes to the
            // fallback lookup.
            LoadBannerWhenAdsStatusHide(adsType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The PreferenceHelper instance is not kept; only its construction is needed here.
        new PreferenceHelper(this);
        // Without a connection nothing here is set up, including the player. That is why onPause,
        // onResume and onDestroy check mediaPlayer for null.
        if (AdRotationHelper.isNetworkAvailable(this)) {
            // These calls run before ShowBannerAds and the Qureka click handler, which both read
            // AdRotationHelper's index fields.
            AdRotationHelper.pickFacebookIds();
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();
            // Both views must be found before ShowBannerAds runs. It passes the card to every
            // helper and may hide the Qureka frame.
            BannerAdsCardView = findViewById(R.id.BannerAdsCardView);
            QurekaBannerFrameLayout = findViewById(R.id.QurekaBannerFrameLayout);
            // When AdsTypeInterstitialSplash is "0", the general ad type code picks the network.
            // Otherwise a separate banner code is used.
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {
                ShowBannerAds(SplashActivity.AdTypeSplash);
            } else {
                ShowBannerAds(SplashActivity.AdTypeBannerSplash);
            }
            QurekaBannerImageview = findViewById(R.id.QurekaBannerImageview);
            QurekaBannerImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // IntentHelper builds a view intent with the Chrome package name. The link
                    // opened is the one at the current Qureka index.
                    Intent browserIntent = IntentHelper.createIntent(Intent.ACTION_VIEW, "com.android.chrome");
                    browserIntent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(browserIntent);
                }
            });
            intent = getIntent();
            // If an extra is missing, souns stays 0 and the two strings stay null.
            if (intent != null) {
                souns = intent.getIntExtra("Sound", 0);
                sounsName = intent.getStringExtra("SoundName");
                Name = intent.getStringExtra("Name");
            }
            nameTextview = findViewById(R.id.nameTextview);
            nameTextview.setText(sounsName);
            // create prepares the player synchronously, so start can follow at once.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), souns);
            mediaPlayer.start();

            PlayGIFImageView = findViewById(R.id.PlayGIFImageView);
            playImageview = findViewById(R.id.playImageview);

            // Any other Name leaves the image view as the layout defines it. The placeholder is
            // the same drawable as the GIF.
            if (Name.matches("Music")) {
                Glide.with(this).load(R.drawable.bfgif1).placeholder(R.drawable.bfgif1).into(PlayGIFImageView);
            } else if (Name.matches("Bopeboo")) {
                Glide.with(this).load(R.drawable.g10).placeholder(R.drawable.g10).into(PlayGIFImageView);
            } else if (Name.matches("SFX")) {
                Glide.with(this).load(R.drawable.gfgif).placeholder(R.drawable.gfgif).into(PlayGIFImageView);
            }
            playImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon shows what the next tap will do: the play icon while paused, and
                    // the pause icon while playing.
                    if (mediaPlayer.isPlaying()) {
                        playImageview.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
                        mediaPlayer.pause();
                    } else {
                        playImageview.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
                        mediaPlayer.start();
                    }

                }
            });
            // Loop the sound
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Calling start from the completed state replays from the beginning, so the
                    // sound repeats until paused or released.
                    mediaPlayer.start();
                }
            });
        } else {
            AdRotationHelper.showInternetCheckDialog(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused on every pause, started again in onResume and released in
        // onDestroy.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Handler() posts to the main thread's looper. This path passes false after 500 ms, where
        // onResume passes true after 1000 ms, with the same two tags.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, false);
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field makes the null checks in onPause and onResume skip the released
            // player.
            mediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            // onResume also runs right after onCreate, so start is called on a player that is
            // already playing, which has no effect. The pause icon matches the playing state
            // either way.
            playImageview.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
            mediaPlayer.start();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }
}
