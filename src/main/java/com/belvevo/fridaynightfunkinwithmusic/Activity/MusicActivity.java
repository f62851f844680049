/*
 * Shows a two-column grid of sounds passed in through the launching intent, with banner and
 * interstitial ads around it. A tap on a row builds an intent for PlayActivity, and IntentActivity
 * then picks an interstitial network from counters and string codes held as static fields on
 * SplashActivity. Each Show*Ads method loads one network's interstitial. On success the close
 * callback calls ActivityIntent to start the stored intent. On failure LoadAdsOnInterstitialFailed
 * follows that network's fallback code to another network. Banners are picked once in onCreate
 * through ShowBannerAds, which follows hide codes when a network is switched off.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.bumptech.glide.Glide;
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

/**
 * Ad state is kept per activity in the fields below, while all configuration and the round-robin
 * counters live as static fields of SplashActivity and AdRotationHelper, so changes made here
 * carry over to the next screen that reads them.
 */
public class MusicActivity extends AppCompatActivity {

    /**
     * Holds the launch intent during onCreate; each row tap replaces it with a PlayActivity
     * intent, and ActivityIntent starts whatever this field holds at that moment.
     */
    private Intent intent;
    private RecyclerView soundRecyclerview;
    /**
     * Sound and SoundName are parallel arrays indexed by the same adapter position; Sound's length
     * sets the row count, so SoundName must be at least as long. They stay empty unless onCreate
     * takes the online branch.
     */
    private int[] Sound = {};
    private String[] SoundName = {};
    private TextView hearderTextview;
    /**
     * Doubles as the header text, the key that chooses each row's animated image, and the "Name"
     * extra forwarded to PlayActivity.
     */
    private String name;
    /**
     * Built at field initialisation with this activity, before onCreate runs, and reused by every
     * StartApp load and show on this screen.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * One handle per interstitial network; each callback below stores, tests and clears its own
     * handle, and the handles are never shared between networks.
     */
    private AdColonyInterstitial adColonyInterstitial;
    private AdManagerInterstitialAd adManagerInterstitialAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAd;
    private ImageView QurekaImageview;
    private ImageView QurekaBannerImageview;
    private FrameLayout QurekaBannerFrameLayout;
    /**
     * Two-state step counter (0 or 1) for the close button of the custom dialog when
     * QurekaInstCloseStatusSplash is "0"; it is reset to 0 only after a second tap, and it
     * survives across dialogs opened on this activity.
     */
    public int QurekaCloseClickCount = 0;
    /**
     * Passed into every banner helper together with that network's ad view container.
     */
    private CardView BannerAdsCardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        // Hides the status bar for this window; added after setContentView and kept for the life
        // of the activity.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The PreferenceHelper instance is not stored; only its constructor call with this
        // activity takes effect here.
        new PreferenceHelper(MusicActivity.this);

        // The sound grid, banners and click handlers are only set up with a network; offline, only
        // the check dialog is shown and the grid keeps no adapter.
        if (AdRotationHelper.isNetworkAvailable(this)) {

            // These five pick calls run before any of the AdRotationHelper index fields
            // (fbNativeBannerIndex, admobBannerIndex, qurekaLinkIndex and so on) are read below
            // and in the ad methods.
            AdRotationHelper.pickFacebookIds();
            AdRotationHelper.pickAdmobIds();
            AdRotationHelper.pickAdManagerIds();
            AdRotationHelper.pickAdColonyIds();
            AdRotationHelper.pickQurekaIds();

            /***************************************** Banner Ads ***********************************************************/
            BannerAdsCardView = findViewById(R.id.BannerAdsCardView);
            // Must be found before ShowBannerAds runs, because banner type "6" and the hide chain
            // change this layout's visibility.
            QurekaBannerFrameLayout = findViewById(R.id.QurekaBannerFrameLayout);
            // With AdsTypeInterstitialSplash equal to "0" the banner follows the interstitial
            // network code AdTypeSplash; any other value uses the separate AdTypeBannerSplash
            // code.
            if (SplashActivity.AdsTypeInterstitialSplash.matches("0")) {
                ShowBannerAds(SplashActivity.AdTypeSplash);
            } else {
                ShowBannerAds(SplashActivity.AdTypeBannerSplash);
            }

            /************************************* Qureka Banner Ads *****************************************************/
            QurekaBannerImageview = findViewById(R.id.QurekaBannerImageview);
            // A banner tap opens the link at qurekaLinkIndex as ACTION_VIEW restricted to one
            // browser package, so the intent resolves only to that app.
            QurekaBannerImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent qurekaIntent = new Intent(Intent.ACTION_VIEW);
                    qurekaIntent.setPackage("com.android.chrome");
                    // The index is read at tap time, so it reflects the value AdRotationHelper
                    // holds then, not at setup.
                    qurekaIntent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(qurekaIntent);
                }
            });

            /************************************* Qureka Ads ************************************************************/
            QurekaImageview = findViewById(R.id.QurekaImageview);
            // Loads the fixed drawable q5 through Glide, tied to this activity's lifecycle.
            Glide.with(MusicActivity.this).load(R.drawable.q5).into(QurekaImageview);
            // Same link-opening behaviour as the banner image, reading the same list and index.
            QurekaImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent qurekaIntent = new Intent(Intent.ACTION_VIEW);
                    qurekaIntent.setPackage("com.android.chrome");
                    qurekaIntent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                    startActivity(qurekaIntent);
                }
            });

            // Extras overwrite the empty defaults; the keys "Sound", "SoundName" and "Name" match
            // the ones put on the PlayActivity intent in the row click handler.
            intent = getIntent();
            if (intent != null) {
                Sound = intent.getIntArrayExtra("Sound");
                SoundName = intent.getStringArrayExtra("SoundName");
                name = intent.getStringExtra("Name");
            }

            hearderTextview = findViewById(R.id.hearderTextview);
            // The header shows the same name that later selects each row's image.
            hearderTextview.setText(name);
            soundRecyclerview = findViewById(R.id.soundRecyclerview);
            // Two-column vertical grid; items flow left to right, then down.
            soundRecyclerview.setLayoutManager(new GridLayoutManager(MusicActivity.this, 2, GridLayoutManager.VERTICAL, false));
            // The adapter reads Sound, SoundName and name directly from the activity, so it is
            // attached only after the extras have been copied into those fields.
            soundRecyclerview.setAdapter(new SoundAdapter());
        } else {
            AdRotationHelper.showInternetCheckDialog(MusicActivity.this);
        }


    }

    /**
     * Inner, non-static adapter: it has no data of its own and binds rows straight from the
     * enclosing activity's arrays and name.
     */
    public class SoundAdapter extends RecyclerView.Adapter<MainviewHolder> {
        private SoundAdapter() {
        }

        @NonNull
        @Override
        public MainviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for layout parameters but attachToRoot false, since
            // RecyclerView adds the view itself.
            return new MainviewHolder(getLayoutInflater().inflate(R.layout.sound_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MainviewHolder holder, int position) {
            // The same position indexes SoundName here and Sound in the click handler, keeping a
            // row's label and its sound in step.
            holder.musictextview.setText(SoundName[position]);
            // String.matches is a full regex match; these literals contain no metacharacters, so
            // each acts as an exact comparison. Because name is fixed for the whole screen, every
            // row gets the same image, and a name matching none of the three leaves the image from
            // the layout.
            if (name.matches("Music")) {
                Glide.with(MusicActivity.this).load(R.drawable.bfgif1).placeholder(R.drawable.bfgif1).into(holder.GifImageView);
            } else if (name.matches("Bopeboo")) {
                Glide.with(MusicActivity.this).load(R.drawable.g10).placeholder(R.drawable.g10).into(holder.GifImageView);
            } else if (name.matches("SFX")) {
                Glide.with(MusicActivity.this).load(R.drawable.gfgif).placeholder(R.drawable.gfgif).into(holder.GifImageView);
            }
            // The listener captures this bind's position, and it is replaced each time the holder
            // is rebound to another row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked again at tap time, because the network may have
                    // dropped since onCreate.
                    if (AdRotationHelper.isNetworkAvailable(MusicActivity.this)) {
                        // Writing the shared intent field here is what lets ActivityIntent,
                        // reached later from an ad callback, start PlayActivity with this row's
                        // sound, label and name.
                        intent = new Intent(MusicActivity.this, PlayActivity.class);
                        intent.putExtra("Sound", Sound[position]);
                        intent.putExtra("SoundName", SoundName[position]);
                        intent.putExtra("Name", name);
                        // Hands the decision over whether to show an ad first to IntentActivity;
                        // every path out of it ends in ActivityIntent or in an ad whose callbacks
                        // lead there.
                        IntentActivity();
                    } else {
                        AdRotationHelper.showInternetCheckDialog(MusicActivity.this);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts from Sound only, so a longer SoundName array leaves its extra labels unshown.
            return Sound.length;
        }

    }

    /**
     * Caches the label and image views once per inflated row so binding avoids repeated
     * findViewById lookups.
     */
    public class MainviewHolder extends RecyclerView.ViewHolder {
        private final TextView musictextview;
        private final ImageView GifImageView;

        public MainviewHolder(@NonNull View itemView) {
            super(itemView);
            musictextview = itemView.findViewById(R.id.musictextview);
            GifImageView = itemView.findViewById(R.id.GifImageView);
        }
    }

    /************************************************* FB Ads *********************************************************/
    private void ShowFacebookInterstitialAds() {
        // Creates the Facebook interstitial with the ID at fbInstIndex, starts loading, opens the
        // shared loading dialog, then registers the listener through FacebookAdsHelper. The dialog
        // stays open until onAdLoaded shows the ad or the failure path dismisses it.
        interstitialAd = FacebookAdsHelper.getFacebookInstance().createFacebookInterstitialAD(MusicActivity.this, SplashActivity.FBInstIDList.get(AdRotationHelper.fbInstIndex));
        interstitialAd.loadAd();
        AdRotationHelper.showAdLoadDialog(MusicActivity.this);
        FacebookAdsHelper.setFacebokInterstitialAD(interstitialAd, new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The ad is destroyed and its handle cleared before moving on, so a later call
                // starts from a fresh object.
                interstitialAd.destroy();
                interstitialAd = null;
                // An impression is counted on dismissal, not on display, and only then is the
                // stored intent started.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialImpressionEvent);
                ActivityIntent();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // The null check covers the case where the handle was already cleared by an
                // earlier callback.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialFailedEvent);
                // Falls over to the network named by FBOnFailedLoadAdsSplash;
                // LoadAdsOnInterstitialFailed dismisses the loading dialog first.
                LoadAdsOnInterstitialFailed(SplashActivity.FBOnFailedLoadAdsSplash);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A load event without a loaded ad is counted and routed exactly like onError.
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
                // Clicks are tracked separately from impressions and do not affect navigation.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.facebookInterstitialClickEvent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });
    }

    /************************************************* Admob Ads *****************************************************/
    private void ShowAdmobInterstitialAds() {
        // Shows the loading dialog, then requests an AdMob interstitial for the ID at
        // admobInstIndex. Display and the close callbacks are set up inside onAdLoaded.
        AdRotationHelper.showAdLoadDialog(MusicActivity.this);
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, SplashActivity.AdmobInstIDList.get(AdRotationHelper.admobInstIndex), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull  com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The callback's ad is kept in the field so the full-screen callback can
                        // be attached to it after show.
                        mInterstitialAd = interstitialAd;

                        if (mInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                        } else {
                            // The loading dialog is dismissed once show has been called, and the
                            // full-screen callback is attached right after on the same thread.
                            mInterstitialAd.show(MusicActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Dismissal is what counts as an impression here; it then
                                    // starts the stored intent.
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // A failure to show is treated like a failed load and goes to
                                    // the AdmobOnFailedLoadAdsSplash fallback.
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                                    LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The handle is cleared as soon as the ad is on screen; the
                                    // dismiss callback does not use it.
                                    mInterstitialAd = null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Load failure clears the handle, counts a failure, and follows the same
                        // fallback code as a show failure.
                        mInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.admobInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdmobOnFailedLoadAdsSplash);
                    }
                });
    }

    /**************************************** Admob AdManager ***************************************************************/
    private void ShowAdManagerInterstitialAds() {
        // Same flow as the AdMob method, using AdManagerAdRequest and the ID at
        // adManagerInstIndex; this variant also clears the handle in the dismiss and failure
        // callbacks.
        AdRotationHelper.showAdLoadDialog(MusicActivity.this);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this, SplashActivity.AdManagerInstIDList.get(AdRotationHelper.adManagerInstIndex), adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        adManagerInterstitialAd = interstitialAd;

                        if (adManagerInterstitialAd == null) {
                            AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                            LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                        } else {
                            adManagerInterstitialAd.show(MusicActivity.this);
                            AdRotationHelper.loadingDialog.dismiss();
                            adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Clearing before navigation means a later click loads a new
                                    // ad rather than reusing this one.
                                    adManagerInterstitialAd = null;
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialImpressionEvent);
                                    ActivityIntent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    adManagerInterstitialAd = null;
                                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                                    // Falls over to the network named by
                                    // AdManagerOnFailedLoadAdsSplash.
                                    LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    adManagerInterstitialAd = null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        adManagerInterstitialAd = null;
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adManagerInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.AdManagerOnFailedLoadAdsSplash);
                    }
                });
    }

    /**************************************************** Adcolony Interstitial *****************************************************/
    private void ShowAdColonyInterstitialAds() {
        // Opens the loading dialog and asks AdColonyAdsHelper to request an interstitial for the
        // zone at adColonyInstIndex; this listener receives the fill, no-fill, expiry and close
        // events.
        AdRotationHelper.showAdLoadDialog(MusicActivity.this);
        AdColonyAdsHelper.setAdColonyInterstitialAd(MusicActivity.this, SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial interstitial) {
                adColonyInterstitial = interstitial;
                // A filled request whose ad is null or already expired is counted and routed as a
                // failure rather than shown.
                if (adColonyInterstitial == null || adColonyInterstitial.isExpired()) {
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                    LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
                } else {
                    // Unlike the Google paths, the loading dialog is dismissed before show is
                    // called.
                    AdRotationHelper.loadingDialog.dismiss();
                    adColonyInterstitial.show();
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                // No fill is counted as a failure and follows AdColonyOnFailedLoadAdsSplash.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.AdColonyOnFailedLoadAdsSplash);
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Passing this listener again means the new fill arrives in onRequestFilled above,
                // which shows it immediately.
                AdColony.requestInterstitial(SplashActivity.AdColonyInstIDList.get(AdRotationHelper.adColonyInstIndex), this);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                // Destroying and clearing the handle on close keeps a stale ad from being shown
                // again; the impression is then counted and navigation continues.
                if (adColonyInterstitial != null) {
                    adColonyInterstitial.destroy();
                    adColonyInterstitial = null;
                }
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.adColonyInterstitialImpressionEvent);
                ActivityIntent();
            }
        });
    }

    /****************************************************** Start App Ads ***********************************************************/
    public void ShowStartAppInterstitialAds() {
        // Opens the loading dialog and loads through the shared StartAppAd; the ad is shown from
        // onReceiveAd.
        AdRotationHelper.showAdLoadDialog(MusicActivity.this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // The display listener decides what happens next, because a received ad can still
                // fail to appear.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        // The loading dialog stays open behind the ad and is dismissed only once
                        // the ad is hidden, right before navigation.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialImpressionEvent);
                        AdRotationHelper.loadingDialog.dismiss();
                        ActivityIntent();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        // Counts a click; navigation waits for adHidden.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialClickEvent);
                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        // An ad that was received but not shown is routed like a failed load to
                        // StartAppOnFailedLoadAdsSplash.
                        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                        LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Load failure follows the same fallback as a display failure.
                AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.startAppInterstitialFailedEvent);
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        });
    }

    /****************************************************** Qureka ***********************************************************/
    public void ShowQurekaAds() {

        // The shared loading dialog is opened and stays under the custom dialog until the close
        // image is tapped.
        AdRotationHelper.showAdLoadDialog(MusicActivity.this);
        // Not cancelable, so back and outside taps do nothing and the close image is the only way
        // out.
        Dialog qureka_inst_dialog = new Dialog(MusicActivity.this);
        qureka_inst_dialog.setCancelable(false);
        qureka_inst_dialog.setContentView(R.layout.qureka_ads_layout);
        // A transparent window background lets the layout's own image define the visible shape.
        qureka_inst_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView CloseImageView = qureka_inst_dialog.findViewById(R.id.CloseImageView);

        ImageView qurekaInstImageView = qureka_inst_dialog.findViewById(R.id.QurekaInstImageView);
        // The creative comes from imageIds at imageIndex in AdRotationHelper.
        Glide.with(MusicActivity.this).load(AdRotationHelper.imageIds[AdRotationHelper.imageIndex]).into(qurekaInstImageView);

        // With status "0" the close image first shows the qinst_next drawable and the two-tap flow
        // below applies; any other value shows qinst_close and a single tap closes.
        if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
            CloseImageView.setImageResource(R.drawable.qinst_next);
        } else {
            CloseImageView.setImageResource(R.drawable.qinst_close);
        }

        // Tapping the creative opens the link in the browser package but leaves the dialog open.
        qurekaInstImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex)));
                startActivity(intent);
            }
        });

        CloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View v) {
                // The loading dialog is dismissed on every tap of the close image, before the
                // branch logic.
                AdRotationHelper.loadingDialog.dismiss();
                // Two-step flow, e.g. starting from 0: the first tap swaps the drawable to
                // qinst_close, opens the link and sets the counter to 1; the second tap resets it
                // to 0, counts an impression, closes the dialog and navigates.
                if (SplashActivity.QurekaInstCloseStatusSplash.matches("0")) {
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
                    // Single-tap mode: every close counts an impression, closes the dialog and
                    // starts the stored intent.
                    AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, AdRotationHelper.qurekaImpressionEvent);
                    qureka_inst_dialog.dismiss();
                    ActivityIntent();
                }
            }
        });

        // The dialog appears over the already open loading dialog.
        qureka_inst_dialog.show();

    }

    /***************************************** Interstitial Ads **************************************************************************/
    public void ShowInterstitialAds() {

        // Uses AdTypeSplash as the network code; a network is used only if both its network-wide
        // status and its interstitial status equal "0". Otherwise control passes to the hide-code
        // chain. For example, with AdTypeSplash "3" and AdManagerIntsAdsStatus "1", no branch
        // matches and ShowInterstitialWhenAdsStatusHide runs.
        if (SplashActivity.AdTypeSplash.matches("1") && SplashActivity.FBInstAdsStatus.matches("0") &&
                SplashActivity.FBAdsStatusSplash.matches("0")) {
            ShowFacebookInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("2") && SplashActivity.AdmobIntsAdsStatus.matches("0") &&
                SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            ShowAdmobInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("3") && SplashActivity.AdManagerIntsAdsStatus.matches("0") &&
                SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            ShowAdManagerInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("4") && SplashActivity.AdColonyInstAdsStatus.matches("0") &&
                SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            ShowAdColonyInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("5") && SplashActivity.StartAppInstAdsStatus.matches("0") &&
                SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            ShowStartAppInterstitialAds();
        } else if (SplashActivity.AdTypeSplash.matches("6") && SplashActivity.QurekaIntsAdsStatus.matches("0") &&
                SplashActivity.QurekaAdsStatusSplash.matches("0")) {
            ShowQurekaAds();
        } else {

            // Reached for a disabled chosen network or for a code outside "1" to "6".
            ShowInterstitialWhenAdsStatusHide();

        }

    }

    /**
     * Starts the hide chain from the network named by AdTypeSplash. For example, AdTypeSplash "2"
     * with AdmobAdsStatusSplash "1" follows AdmobAdsStatusHideSplash. If the code is outside "1"
     * to "6", or that network is fully enabled, no branch matches and the stored intent starts
     * with no ad.
     */
    public void ShowInterstitialWhenAdsStatusHide() {
        // Each condition reads as type matches and (network status or interstitial status not
        // "0"), so only the chosen network's hide code is followed.
        if (SplashActivity.AdTypeSplash.matches("1") && (!SplashActivity.FBAdsStatusSplash.matches("0") ||
                !SplashActivity.FBInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("2") && (!SplashActivity.AdmobAdsStatusSplash.matches("0") ||
                !SplashActivity.AdmobIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("3") && (!SplashActivity.AdManagerAdsStatusSplash.matches("0") ||
                !SplashActivity.AdManagerIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("4") && (!SplashActivity.AdColonyAdsStatusSplash.matches("0") ||
                !SplashActivity.AdColonyInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("5") && (!SplashActivity.StartAppAdsStatusSplash.matches("0") ||
                !SplashActivity.StartAppInstAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
        } else if (SplashActivity.AdTypeSplash.matches("6") && (!SplashActivity.QurekaAdsStatusSplash.matches("0") ||
                !SplashActivity.QurekaIntsAdsStatus.matches("0"))) {
            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
        } else {
            // Also reached when LoadInterstitialAdsDelayClickNotMatch falls through with an
            // enabled AdTypeSplash network, so that path can skip the ad.
            ActivityIntent();
        }
    }

    /**
     * Follows the configured hide chain. An AdType of "1".."6" names the next network to try, and a
     * disabled network hands on to its own *AdsStatusHideSplash. Any other value ends the chain by
     * opening PlayActivity with no ad. The chain must reach an enabled network or an out-of-range
     * value. A loop made only of disabled networks recurses until the stack overflows.
     */
    public void LoadInterstitialWhenAdsStatusHide(String AdType) {
        // Because matches tests the whole string, only exactly "1" selects this branch; values
        // such as " 1" or "12" fall through to the final else.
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
            // A code outside "1" to "6" ends the chain with navigation and no ad.
            ActivityIntent();
        }
    }

    /**
     * Runs after any interstitial failure, with the failing network's *OnFailedLoadAdsSplash code.
     * For example, an AdMob failure whose code is "4" tries AdColony; if AdColony is disabled it
     * follows AdColonyOnFailedLoadAdsSplash, and so on until an enabled network or a code outside
     * "1" to "6" is reached.
     */
    public void LoadAdsOnInterstitialFailed(String AdType) {

        // Closed here because the next Show*Ads call opens the loading dialog again; without this,
        // dialogs would stack.
        if (AdRotationHelper.loadingDialog.isShowing()) {
            AdRotationHelper.loadingDialog.dismiss();
        }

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
            } else  {
                LoadAdsOnInterstitialFailed(SplashActivity.StartAppOnFailedLoadAdsSplash);
            }
        } else if (AdType.matches("6")) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0") && SplashActivity.QurekaIntsAdsStatus.matches("0")) {
                ShowQurekaAds();
            } else {
                // For a disabled network 6, the next hop comes from QurekaAdsStatusHideSplash.
                LoadAdsOnInterstitialFailed(SplashActivity.QurekaAdsStatusHideSplash);
            }
        } else {
            // An out-of-range code ends the failover and starts the stored intent.
            ActivityIntent();
        }

    }

    /**
     * Handles a click where two or more networks' delay divisors match at once. It compares the
     * int LoadAdsDelayClickNotMatchSplash with ==, not with string matching. A value of 1 to 6
     * picks that network, or its hide chain if the network is disabled; any other value hands over
     * to ShowInterstitialWhenAdsStatusHide.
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
            // Note that this fallback may end with no ad when AdTypeSplash names an enabled
            // network.
            ShowInterstitialWhenAdsStatusHide();
        }
    }

    /***************************************** Banner Ads **************************************************************************/
    public void ShowBannerAds(String AdType) {

        // A branch needs both the type code and the network-wide status "0"; the inner check then
        // gates the banner format. An enabled network whose banner status is not "0" shows nothing
        // and does not fall back. A disabled network skips to the else and
        // LoadBannerWhenAdsStatusHide.
        if (AdType.matches("1") && SplashActivity.FBAdsStatusSplash.matches("0")) {
            if (SplashActivity.FBAdsNativeBannerStatus.matches("0")) {
                // The native banner layout and the card view are passed to the Facebook helper
                // along with the ID at fbNativeBannerIndex.
                FacebookAdsHelper.LoadNativeBannerAd(MusicActivity.this, findViewById(R.id.NativeBannerAdLayout),
                        SplashActivity.FBNativeBannerIDList.get(AdRotationHelper.fbNativeBannerIndex), BannerAdsCardView);
            }
        } else if (AdType.matches("2") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdmobAdsBannerStatus.matches("0")) {
                // The AdView is built in code with the unit ID at admobBannerIndex and added to
                // the bannerId layout before AdmobAdsHelper loads it.
                LinearLayout linearLayout = findViewById(R.id.bannerId);
                AdView adView = new AdView(MusicActivity.this);
                adView.setAdUnitId(SplashActivity.AdmobBannerIDList.get(AdRotationHelper.admobBannerIndex));
                linearLayout.addView(adView);
                AdmobAdsHelper.loadBanner(MusicActivity.this, adView, BannerAdsCardView);
            }
        } else if (AdType.matches("3") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdManagerAdsBannerStatus.matches("0")) {
                FrameLayout AdManagerBannerFrameLayout = findViewById(R.id.AdManagerBannerAdsFrameLayout);
                AdManagerAdView adManagerAdView = new AdManagerAdView(MusicActivity.this);
                adManagerAdView.setAdUnitId(SplashActivity.AdManagerBannerIDList.get(AdRotationHelper.adManagerBannerIndex));
                // The light blue background fills the frame behind the ad view.
                adManagerAdView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // Clearing the frame first keeps repeated calls from stacking several ad views.
                AdManagerBannerFrameLayout.removeAllViews();
                AdManagerBannerFrameLayout.addView(adManagerAdView);
                AdmobAdManagerAdsHelper.loadAdmobAdManagerBanner(MusicActivity.this, adManagerAdView,BannerAdsCardView);
            }
        } else if (AdType.matches("4") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
            if (SplashActivity.AdColonyBannerAdsStatus.matches("0")) {
                // The AdColony helper gets the layout, the card view and the zone ID at
                // adColonyBannerIndex.
                AdColonyAdsHelper.AdColonyBannerAd(MusicActivity.this, findViewById(R.id.AdColonyBannerAdLayout), BannerAdsCardView, SplashActivity.AdColonyBannerIDList.get(AdRotationHelper.adColonyBannerIndex));
            }
        } else if (AdType.matches("5") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
            if (SplashActivity.StartAppBannerAdsStatus.matches("0")) {
                // Passes the StartApp banner view from the layout and the card view to the helper.
                StartAppAdsHelper.LoadStartAppBannerAds(findViewById(R.id.startAppBanner),BannerAdsCardView);
            }
        } else if (AdType.matches("6")) {
            if (SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                if (!SplashActivity.QurekaAdsBannerStatus.matches("0")) {
                    QurekaBannerFrameLayout.setVisibility(View.GONE);
                }
            } else {
                QurekaBannerFrameLayout.setVisibility(View.GONE);
            }
        } else {
            // Reached for a disabled network 1 to 5 or an unknown code.
            LoadBannerWhenAdsStatusHide(AdType);
        }
    }

    /**
     * Follows a disabled network's hide code back into ShowBannerAds; the two methods recurse
     * until an enabled network or an unknown code is reached. For example, type "2" with
     * AdmobAdsStatusSplash "1" and hide code "5" calls ShowBannerAds("5"), which loads StartApp if
     * it is enabled. An unknown code matches nothing and leaves no banner.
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
     * Decides whether a row tap shows an interstitial before PlayActivity. The rotateAdTypeOnClick
     * call comes first, and clickCount is read only after it. Then clickCount modulo
     * DelayClickCountSplash gates any ad at all; for example, with a divisor of 3, only clicks 3,
     * 6, 9 and so on can show an ad.
     */
    public void IntentActivity() {

        AdRotationHelper.rotateAdTypeOnClick(MusicActivity.this);
        if (AdRotationHelper.clickCount % SplashActivity.DelayClickCountSplash == 0) {
            // The per-network divisor scheme below applies only when both change-click and
            // delay-day values are 0, the global divisor is 1, and every network divisor is at
            // least 1. The round-robin scheme needs all six show-click limits to be nonzero.
            // Anything else goes to ShowInterstitialAds.
            if (SplashActivity.AdsChangeClickSplash == 0 && SplashActivity.DelayDayCountSplash == 0) {
                if (SplashActivity.DelayClickCountSplash == 1 && SplashActivity.FBAdsDelayClickSplash >= 1 &&
                        SplashActivity.AdmobAdsDelayClickSplash >= 1 &&
                        SplashActivity.AdManagerAdsDelayClickSplash >= 1 &&
                        SplashActivity.AdColonyAdsDelayClickSplash >= 1 &&
                        SplashActivity.StartAppAdsDelayClickSplash >= 1 &&
                        SplashActivity.QurekaAdsDelayClickSplash >= 1) {

                    // Networks are tested in a fixed order: FB, Admob, AdManager, AdColony,
                    // StartApp, Qureka. The first whose divisor divides clickCount wins, but if
                    // any other network's divisor also divides it,
                    // LoadInterstitialAdsDelayClickNotMatch decides instead. Example with FB 2,
                    // Admob 3, others 5: click 4 shows FB; click 3 shows Admob; click 6 matches FB
                    // and Admob.
                    if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            // Each conjunct repeats the outer test, and && binds tighter than ||,
                            // so the whole condition reduces to "another network's divisor also
                            // divides clickCount".
                            if (AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowFacebookInterstitialAds();
                            }
                        } else {
                            // A disabled network at its turn follows its hide chain instead of the
                            // collision check.
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdmobInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdmobAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdManagerInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdManagerAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) {
                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowAdColonyInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.AdColonyAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowStartAppInterstitialAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.StartAppAdsStatusHideSplash);
                        }
                    } else if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {
                            if (AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.FBAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 ||
                                    AdRotationHelper.clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && AdRotationHelper.clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                                LoadInterstitialAdsDelayClickNotMatch();
                            } else {
                                ShowQurekaAds();
                            }
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.QurekaAdsStatusHideSplash);
                        }
                    } else {
                        // Reached when no network's divisor divides clickCount, so this click
                        // shows no ad.
                        ActivityIntent();
                    }

                } else if (SplashActivity.AdmobAdsShowClickSplash != 0 && SplashActivity.FBAdsShowClickSplash != 0 &&
                        SplashActivity.AdManagerAdsShowClickSplash != 0 &&
                        SplashActivity.AdColonyAdsShowClickSplash != 0 &&
                        SplashActivity.StartAppShowClickSplash != 0 &&
                        SplashActivity.QurekaAdsShowClickSplash != 0) {
                    // If no counter is in its range, for example all are 0, none of these branches
                    // runs, and this call neither shows an ad nor starts PlayActivity.
                    if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {
                            ShowFacebookInterstitialAds();
                        } else {
                            LoadInterstitialWhenAdsStatusHide(SplashActivity.FBAdsStatusHideSplash);
                        }
                        // The counter advances even when the network was disabled and the hide
                        // chain served the click, so each slot uses up its clicks either way.
                        SplashActivity.CountFBAdsClick++;
                        if (SplashActivity.CountFBAdsClick > SplashActivity.FBAdsShowClickSplash) {
                            // Past the limit every counter is zeroed and the next network in order
                            // is set to 1; the chain wraps from Qureka back to FB.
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
                        if (SplashActivity.CountQurekaAdsClick > SplashActivity.QurekaAdsShowClickSplash) {
                            // Wrap-around: after the last network, FB's counter is set to 1 so the
                            // cycle starts again.
                            SplashActivity.CountFBAdsClick = 1;
                            SplashActivity.CountAdmobAdsClick = 0;
                            SplashActivity.CountAdManagerAdsClick = 0;
                            SplashActivity.CountAdColonyAdsClick = 0;
                            SplashActivity.CountStartAppAdsClick = 0;
                            SplashActivity.CountQurekaAdsClick = 0;
                        }
                    }
                } else {
                    // Round-robin limits not all set, so the single-network choice from
                    // AdTypeSplash is used.
                    ShowInterstitialAds();
                }
            } else {
                // Any mode flag or a global divisor other than 1 also uses the AdTypeSplash
                // choice.
                ShowInterstitialAds();
            }

        } else {
            // Clicks that are not a multiple of DelayClickCountSplash go straight on with no ad.
            ActivityIntent();
        }

    }

    /**
     * Every ad path ends here, after close, failure chain or skip, and starts whatever the intent
     * field holds, which is the PlayActivity intent built by the last row tap.
     */
    public void ActivityIntent() {
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The no-argument Handler posts to the calling thread's looper, here the main thread;
        // adjustStoredCount runs with false half a second after pausing.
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
        // Mirrors onPause with true, one second after resuming, so each pause and resume pair
        // makes one call of each kind.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }
}
