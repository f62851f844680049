/*
 * Reads ad and update settings from the "URL" node of a Firebase Realtime Database, stores them in
 * shared preferences through PreferenceHelper, and then opens StartActivity after three seconds.
 * onCreate checks connectivity and calls getURL, whose listener does the work. It parses the
 * snapshot, refills the public static ID lists, and writes every value to preferences. It then
 * reads them back into the public static fields with per-key defaults and works out which network
 * code ("1" to "6") goes into the "AdsType" preference. That choice can rotate by calendar day
 * using the stored "date" and "DayCal" values, and a non-"0" "AdsTypeInterstitial" overrides it.
 * The listener stays attached until onDestroy, while onPause and onResume each post a delayed
 * AdRotationHelper.adjustStoredCount call.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.belvevo.fridaynightfunkinwithmusic.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Beyond a fullscreen layout, the screen's work is loading remote settings into static fields and
 * preferences before handing off to StartActivity.
 */
public class SplashActivity extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private ImageView SplashImageView;
    /**
     * Stays null unless getURL runs, which happens only when onCreate finds a network; onDestroy
     * checks it for that reason before detaching the listener.
     */
    private DatabaseReference URLdatabaseReference;
    private ValueEventListener URLValueEventListener;
    /**
     * ID lists filled from the child nodes with matching names under "URL". Each filled list is
     * cleared first, so a later snapshot replaces its contents instead of appending, and being
     * static they keep the last loaded values beyond this activity.
     */
    public static ArrayList<String> AdmobInstIDList = new ArrayList<String>();
    public static ArrayList<String> AdmobBannerIDList = new ArrayList<String>();
    public static ArrayList<String> AdmobNativeIDList = new ArrayList<String>();
    public static ArrayList<String> AdmobVideoIDList = new ArrayList<String>();
    public static ArrayList<String> AdManagerInstIDList = new ArrayList<String>();
    public static ArrayList<String> AdManagerBannerIDList = new ArrayList<String>();
    public static ArrayList<String> AdManagerNativeIDList = new ArrayList<String>();
    public static ArrayList<String> AdManagerVideoIDList = new ArrayList<String>();
    public static ArrayList<String> FBInstIDList = new ArrayList<String>();
    public static ArrayList<String> FBBannerIDList = new ArrayList<String>();
    public static ArrayList<String> FBNativeBannerIDList = new ArrayList<String>();
    public static ArrayList<String> FBNativeIDList = new ArrayList<String>();
    public static ArrayList<String> FBVideoIDList = new ArrayList<String>();
    public static ArrayList<String> AdColonyInstIDList = new ArrayList<String>();
    public static ArrayList<String> AdColonyBannerIDList = new ArrayList<String>();
    public static ArrayList<String> AdColonyMrecIDList = new ArrayList<String>();
    public static ArrayList<String> AdColonyVideoIDList = new ArrayList<String>();
    /**
     * These counters start at 1 and are not changed in this class.
     */
    public static int CountFBAdsClick = 1;
    public static int CountAdmobAdsClick = 1;
    public static int CountAdManagerAdsClick = 1;
    public static int CountAdColonyAdsClick = 1;
    public static int CountStartAppAdsClick = 1;
    public static int CountQurekaAdsClick = 1;
    /**
     * Per-network settings copied back from preferences in onDataChange. In the day rotation a
     * *StatusSplash of "0" moves on to the next network code, and any other value makes the
     * rotation jump to that network's *StatusHideSplash code.
     */
    public static int FBAdsShowClickSplash;
    public static int FBAdsDelayClickSplash;
    public static String FBAdsStatusSplash;
    public static String FBAdsStatusHideSplash;
    public static String FBOnFailedLoadAdsSplash;
    public static String FBInstAdsStatus;
    public static String FBAdsBannerStatus;
    public static String FBAdsNativeStatus;
    public static String FBAdsNativeBannerStatus;
    public static String FBAdsVideoStatus;
    public static int AdmobAdsShowClickSplash;
    public static int AdmobAdsDelayClickSplash;
    public static String AdmobAdsStatusSplash;
    public static String AdmobAdsStatusHideSplash;
    public static String AdmobOnFailedLoadAdsSplash;
    public static String AdmobIntsAdsStatus;
    public static String AdmobAdsBannerStatus;
    public static String AdmobAdsNativeStatus;
    public static String AdmobAdsVideoStatus;
    public static int AdManagerAdsShowClickSplash;
    public static int AdManagerAdsDelayClickSplash;
    public static String AdManagerAdsStatusSplash;
    public static String AdManagerAdsStatusHideSplash;
    public static String AdManagerOnFailedLoadAdsSplash;
    public static String AdManagerIntsAdsStatus;
    public static String AdManagerAdsBannerStatus;
    public static String AdManagerAdsNativeStatus;
    public static String AdManagerAdsVideoStatus;
    public static int AdColonyAdsShowClickSplash;
    public static int AdColonyAdsDelayClickSplash;
    public static String AdColonyAdsStatusSplash;
    public static String AdColonyAdsStatusHideSplash;
    public static String AdColonyOnFailedLoadAdsSplash;
    public static String AdColonyAdsAppIDSplash;
    public static String AdColonyInstAdsStatus;
    public static String AdColonyBannerAdsStatus;
    public static String AdColonyMrecAdsStatus;
    public static String AdColonyVideoAdsStatus;
    public static int StartAppShowClickSplash;
    public static int StartAppAdsDelayClickSplash;
    public static String StartAppAdsStatusSplash;
    public static String StartAppAdsStatusHideSplash;
    public static String StartAppOnFailedLoadAdsSplash;
    public static String StartAppInstAdsStatus;
    public static String StartAppBannerAdsStatus;
    public static String StartAppMrecAdsStatus;
    public static String StartAppCoverAdsStatus;
    public static String StartAppVideoAdsStatus;
    public static int QurekaAdsShowClickSplash;
    public static int QurekaAdsDelayClickSplash;
    public static String QurekaAdsStatusSplash;
    public static String QurekaAdsStatusHideSplash;
    public static String QurekaIntsAdsStatus;
    public static String QurekaAdsBannerStatus;
    public static String QurekaAdsNativeStatus;
    public static String QurekaAdsVideoStatus;
    public static String QurekaInstCloseStatusSplash;
    public static ArrayList<String> QurekaLinkList = new ArrayList<String>();
    /**
     * Network code finally stored as "AdsType" at the end of onDataChange; the rotation order is
     * FB "1", Admob "2", AdManager "3", AdColony "4", StartApp "5", Qureka "6".
     */
    public static String AdTypeSplash;
    /**
     * Assigned only when AdsTypeInterstitialSplash is not "0": it then keeps the remote AdsType
     * while AdTypeSplash takes the interstitial code; otherwise it keeps any earlier value, null
     * at first.
     */
    public static String AdTypeBannerSplash;
    /**
     * Set to 1 in onDataChange and used only as the default when reading "AppVersion".
     */
    public static int OldVersionCode;
    public static int AppVersionSplash;
    public static String AppUpdateRedirectURLSplash;
    /**
     * Next network code on a rotation day; null on a new activity until one of the rotation
     * branches assigns it.
     */
    public String Adsflage;
    /**
     * Parsed from the stored "date" and today's string; both start as the creation time and keep
     * their previous value if parsing fails.
     */
    public Date OldDate = new Date();
    public Date TodayDate = new Date();
    /**
     * Count of later calendar days seen since the first run, persisted as "DayCal"; a rotation
     * happens when it is a multiple of DelayDay.
     */
    private int DayInterval;
    /**
     * "0" means no interstitial override of the rotated network code.
     */
    public static String AdsTypeInterstitialSplash;
    /**
     * Rotation period in days; 0 turns day rotation off and pins AdsType to the remote value.
     */
    public static int DelayDayCountSplash;
    public static int DelayClickCountSplash;
    /**
     * 0 enables the day rotation; any other value makes each run take the remote AdsType directly.
     */
    public static int AdsChangeClickSplash;
    public static int LoadAdsDelayClickNotMatchSplash;

    /**
     * Attaches a persistent listener to the "URL" child. Its first callback arrives once the
     * current data is available and it fires again on every remote change, on the main thread.
     */
    private void getURL() {
        databaseReference = FirebaseDatabase.getInstance().getReference();
        URLdatabaseReference = databaseReference.child("URL");
        // The listener is kept in URLValueEventListener, and onDestroy removes it.
        URLValueEventListener = URLdatabaseReference.addValueEventListener(new ValueEventListener() {
            // One pass does everything in order: parse, refill lists, stage and commit all
            // preference writes, read them back into statics, choose the network, then schedule
            // the hand-off. The rotation reads the statics filled from preferences, not the local
            // parsed values, so the commit must come before it.
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // All parsing comes before any list or preference is touched, so a caught
                // NumberFormatException leaves the previous lists, preferences and statics as they
                // were.
                try {
                // Remote network code; it gates the whole update below and is the value used
                // whenever rotation is off or pinned.
                String AdsType = dataSnapshot.child("AdsType").getValue(String.class);
                // Numbers are stored remotely as strings. Every key parsed with Integer.parseInt
                // must be present and hold a decimal integer, or the NumberFormatException caught
                // below skips this snapshot before anything is written.
                int AppVersion = Integer.parseInt(dataSnapshot.child("AppVersion").getValue(String.class));
                // String values are staged as read; a missing node gives null, and writing null
                // removes that preference key, so the read-back below falls to its default ("" for
                // this one).
                String AppUpdateRedirectURL = dataSnapshot.child("AppUpdateRedirectURL").getValue(String.class);
                // Interstitial network code; when missing, the key is removed and the read-back
                // gives "0", meaning no override.
                String AdsTypeInterstitial = dataSnapshot.child("AdsTypeInterstitial").getValue(String.class);

                // Each network group reads the same kind of values: an on/off status, a hide code
                // naming the next network, an on-failed code, per-format statuses and two click
                // counts parsed as integers.
                String FBAdsStatus = dataSnapshot.child("FBAdsStatus").getValue(String.class);
                String FBOnFailedLoadAds = dataSnapshot.child("FBOnFailedLoadAds").getValue(String.class);
                String FBAdsStatusHide = dataSnapshot.child("FBAdsStatusHide").getValue(String.class);
                String FBInterstitialStatus = dataSnapshot.child("FBInterstitialStatus").getValue(String.class);
                String FBBannerStatus = dataSnapshot.child("FBBannerStatus").getValue(String.class);
                String FBNativeStatus = dataSnapshot.child("FBNativeStatus").getValue(String.class);
                String FBNativeBannerStatus = dataSnapshot.child("FBNativeBannerStatus").getValue(String.class);
                String FBVideoStatus = dataSnapshot.child("FBVideoStatus").getValue(String.class);
                int FBAdsDelayClick = Integer.parseInt(dataSnapshot.child("FBAdsDelayClick").getValue(String.class));
                int FBAdsShowClick = Integer.parseInt(dataSnapshot.child("FBAdsShowClick").getValue(String.class));

                String AdmobAdsStatus = dataSnapshot.child("AdmobAdsStatus").getValue(String.class);
                String AdmobOnFailedLoadAds = dataSnapshot.child("AdmobOnFailedLoadAds").getValue(String.class);
                String AdmobAdsStatusHide = dataSnapshot.child("AdmobAdsStatusHide").getValue(String.class);
                String AdmobInterstitialStatus = dataSnapshot.child("AdmobInterstitialStatus").getValue(String.class);
                String AdmobBannerStatus = dataSnapshot.child("AdmobBannerStatus").getValue(String.class);
                String AdmobNativeStatus = dataSnapshot.child("AdmobNativeStatus").getValue(String.class);
                String AdmobVideoStatus = dataSnapshot.child("AdmobVideoStatus").getValue(String.class);
                int AdmobAdsDelayClick = Integer.parseInt(dataSnapshot.child("AdmobAdsDelayClick").getValue(String.class));
                int AdmobAdsShowClick = Integer.parseInt(dataSnapshot.child("AdmobAdsShowClick").getValue(String.class));

                String AdManagerAdsStatus = dataSnapshot.child("AdManagerAdsStatus").getValue(String.class);
                String AdManagerAdsStatusHide = dataSnapshot.child("AdManagerAdsStatusHide").getValue(String.class);
                String AdManagerOnFailedLoadAds = dataSnapshot.child("AdManagerOnFailedLoadAds").getValue(String.class);
                String AdManagerInterstitialStatus = dataSnapshot.child("AdManagerInterstitialStatus").getValue(String.class);
                String AdManagerBannerStatus = dataSnapshot.child("AdManagerBannerStatus").getValue(String.class);
                String AdManagerNativeStatus = dataSnapshot.child("AdManagerNativeStatus").getValue(String.class);
                String AdManagerVideoStatus = dataSnapshot.child("AdManagerVideoStatus").getValue(String.class);
                int AdManagerAdsDelayClick = Integer.parseInt(dataSnapshot.child("AdManagerAdsDelayClick").getValue(String.class));
                int AdManagerAdsShowClick = Integer.parseInt(dataSnapshot.child("AdManagerAdsShowClick").getValue(String.class));

                String AdColonyAdsAppID = dataSnapshot.child("AdColonyAppID").getValue(String.class);
                String AdColonyAdsStatus = dataSnapshot.child("AdColonyAdsStatus").getValue(String.class);
                String AdColonyAdsStatusHide = dataSnapshot.child("AdColonyAdsStatusHide").getValue(String.class);
                String AdColonyOnFailedLoadAds = dataSnapshot.child("AdColonyOnFailedLoadAds").getValue(String.class);
                String AdColonyInterstitialStatus = dataSnapshot.child("AdColonyInterstitialStatus").getValue(String.class);
                String AdColonyBannerStatus = dataSnapshot.child("AdColonyBannerStatus").getValue(String.class);
                String AdColonyMrecStatus = dataSnapshot.child("AdColonyMrecStatus").getValue(String.class);
                String AdColonyVideoStatus = dataSnapshot.child("AdColonyVideoStatus").getValue(String.class);
                int AdColonyAdsDelayClick = Integer.parseInt(dataSnapshot.child("AdColonyAdsDelayClick").getValue(String.class));
                int AdColonyAdsShowClick = Integer.parseInt(dataSnapshot.child("AdColonyAdsShowClick").getValue(String.class));

                String StartAppAdsStatus = dataSnapshot.child("StartAppAdsStatus").getValue(String.class);
                String StartAppAdsStatusHide = dataSnapshot.child("StartAppAdsStatusHide").getValue(String.class);
                String StartAppOnFailedLoadAds = dataSnapshot.child("StartAppOnFailedLoadAds").getValue(String.class);
                String StartAppInterstitialStatus = dataSnapshot.child("StartAppInterstitialStatus").getValue(String.class);
                String StartAppBannerStatus = dataSnapshot.child("StartAppBannerStatus").getValue(String.class);
                String StartAppMrecStatus = dataSnapshot.child("StartAppMrecStatus").getValue(String.class);
                String StartAppCoverStatus = dataSnapshot.child("StartAppCoverStatus").getValue(String.class);
                String StartAppVideoStatus = dataSnapshot.child("StartAppVideoStatus").getValue(String.class);
                int StartAppAdsDelayClick = Integer.parseInt(dataSnapshot.child("StartAppAdsDelayClick").getValue(String.class));
                int StartAppAdsShowClick = Integer.parseInt(dataSnapshot.child("StartAppAdsShowClick").getValue(String.class));

                String QurekaAdsStatus = dataSnapshot.child("QurekaAdsStatus").getValue(String.class);
                String QurekaAdsStatusHide = dataSnapshot.child("QurekaAdsStatusHide").getValue(String.class);
                String QurekaInterstitialStatus = dataSnapshot.child("QurekaInterstitialStatus").getValue(String.class);
                String QurekaBannerStatus = dataSnapshot.child("QurekaBannerStatus").getValue(String.class);
                String QurekaNativeStatus = dataSnapshot.child("QurekaNativeStatus").getValue(String.class);
                String QurekaVideoStatus = dataSnapshot.child("QurekaVideoStatus").getValue(String.class);
                String QurekaInterstitialCloseStatus = dataSnapshot.child("QurekaInterstitialCloseStatus").getValue(String.class);
                int QurekaAdsDelayClick = Integer.parseInt(dataSnapshot.child("QurekaAdsDelayClick").getValue(String.class));
                int QurekaAdsShowClick = Integer.parseInt(dataSnapshot.child("QurekaAdsShowClick").getValue(String.class));

                // Shared settings: DelayDay is the rotation period in days and AdsChangeClick
                // chooses day rotation (0) or the plain remote AdsType.
                int DelayDay = Integer.parseInt(dataSnapshot.child("DelayDay").getValue(String.class));
                int DelayClick = Integer.parseInt(dataSnapshot.child("DelayClick").getValue(String.class));
                int AdsChangeClick = Integer.parseInt(dataSnapshot.child("AdsChangeClick").getValue(String.class));
                int LoadAdsDelayClickNotMatch = Integer.parseInt(dataSnapshot.child("LoadAdsDelayClickNotMatch").getValue(String.class));

                // Dates carry no time of day, so two launches on the same day parse to equal Date
                // values and TodayDate.after(OldDate) is false for them.
                final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                final String currentDate = sdf.format(new Date());
                // "Date" is the default when no "date" key is stored yet, and the rotation treats
                // it as the first-run marker.
                String OldDateString = PreferenceHelper.preferences.getString("date", "Date");

                // Requires a non-empty AdsType and a non-zero AppVersion; otherwise nothing is
                // stored and StartHandlerMain is not called, so the splash stays open until
                // another snapshot passes.
                if (!AdsType.isEmpty() && AppVersion!=0) {

                    FBInstIDList.clear();
                    // Children are read in their key order; a missing node yields no children and
                    // leaves the list empty.
                    for (DataSnapshot snapshot : dataSnapshot.child("FBInterstitialAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        FBInstIDList.add(val);
                    }

                    FBNativeBannerIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("FBNativeBannerAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        FBNativeBannerIDList.add(val);
                    }

                    FBNativeIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("FBNativeAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        FBNativeIDList.add(val);
                    }

                    AdmobInstIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdmobInterstitialAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdmobInstIDList.add(val);
                    }

                    AdmobBannerIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdmobBannerAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdmobBannerIDList.add(val);
                    }

                    AdmobNativeIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdmobNativeAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdmobNativeIDList.add(val);
                    }

                    AdManagerInstIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdManagerInterstitialAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdManagerInstIDList.add(val);
                    }

                    AdManagerBannerIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdManagerBannerAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdManagerBannerIDList.add(val);
                    }

                    AdManagerNativeIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdManagerNativeAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdManagerNativeIDList.add(val);
                    }

                    AdColonyInstIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdColonyInterstitialAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdColonyInstIDList.add(val);
                    }

                    AdColonyBannerIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdColonyBannerAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdColonyBannerIDList.add(val);
                    }

                    AdColonyMrecIDList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("AdColonyMrecAds").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        AdColonyMrecIDList.add(val);
                    }

                    QurekaLinkList.clear();
                    for (DataSnapshot snapshot : dataSnapshot.child("QurekaLinks").getChildren()) {
                        String val = snapshot.getValue(String.class);
                        QurekaLinkList.add(val);
                    }

                    // With remote AdsType "0", a stored date and AdsChangeClick 0, this stages "0"
                    // so AdTypeSplash starts from "0". On a rotation day "0" matches no branch,
                    // Adsflage keeps its value (null on a new activity), and writing null removes
                    // the key, so AdTypeSplash then reads back as "1".
                    if (AdsType.matches("0")){
                        if (!OldDateString.matches("Date")){
                            if (AdsChangeClick ==0){
                                PreferenceHelper.prefsEditor.putString("AdsType", AdsType);
                            }
                        }
                    }

                    // All settings are staged on the shared editor and written by the single
                    // commit below, so the read-backs see the whole set at once.
                    PreferenceHelper.prefsEditor.putInt("FBAdsShowClick", FBAdsShowClick);
                    PreferenceHelper.prefsEditor.putInt("FBAdsDelayClick", FBAdsDelayClick);
                    PreferenceHelper.prefsEditor.putString("FBAdsStatus", FBAdsStatus);
                    PreferenceHelper.prefsEditor.putString("FBAdsStatusHide", FBAdsStatusHide);
                    PreferenceHelper.prefsEditor.putString("FBOnFailedLoadAds", FBOnFailedLoadAds);
                    PreferenceHelper.prefsEditor.putString("FBInstStatus", FBInterstitialStatus);
                    PreferenceHelper.prefsEditor.putString("FBBannerStatus", FBBannerStatus);
                    PreferenceHelper.prefsEditor.putString("FBNativeStatus", FBNativeStatus);
                    PreferenceHelper.prefsEditor.putString("FBNativeBannerStatus", FBNativeBannerStatus);
                    PreferenceHelper.prefsEditor.putString("FBVideoStatus", FBVideoStatus);

                    PreferenceHelper.prefsEditor.putInt("AdmobAdsShowClick", AdmobAdsShowClick);
                    PreferenceHelper.prefsEditor.putInt("AdmobAdsDelayClick", AdmobAdsDelayClick);
                    PreferenceHelper.prefsEditor.putString("AdmobAdsStatus", AdmobAdsStatus);
                    PreferenceHelper.prefsEditor.putString("AdmobAdsStatusHide", AdmobAdsStatusHide);
                    PreferenceHelper.prefsEditor.putString("AdmobOnFailedLoadAds", AdmobOnFailedLoadAds);
                    PreferenceHelper.prefsEditor.putString("AdmobInstStatus", AdmobInterstitialStatus);
                    PreferenceHelper.prefsEditor.putString("AdmobBannerStatus", AdmobBannerStatus);
                    PreferenceHelper.prefsEditor.putString("AdmobNativeStatus", AdmobNativeStatus);
                    PreferenceHelper.prefsEditor.putString("AdmobVideoStatus", AdmobVideoStatus);

                    PreferenceHelper.prefsEditor.putInt("AdManagerAdsShowClick", AdManagerAdsShowClick);
                    PreferenceHelper.prefsEditor.putInt("AdManagerAdsDelayClick", AdManagerAdsDelayClick);
                    PreferenceHelper.prefsEditor.putString("AdManagerAdsStatus", AdManagerAdsStatus);
                    PreferenceHelper.prefsEditor.putString("AdManagerAdsStatusHide", AdManagerAdsStatusHide);
                    PreferenceHelper.prefsEditor.putString("AdManagerOnFailedLoadAds", AdManagerOnFailedLoadAds);
                    PreferenceHelper.prefsEditor.putString("AdManagerInstStatus", AdManagerInterstitialStatus);
                    PreferenceHelper.prefsEditor.putString("AdManagerBannerStatus", AdManagerBannerStatus);
                    PreferenceHelper.prefsEditor.putString("AdManagerNativeStatus", AdManagerNativeStatus);
                    PreferenceHelper.prefsEditor.putString("AdManagerVideoStatus", AdManagerVideoStatus);

                    PreferenceHelper.prefsEditor.putString("AdColonyAdsAppID", AdColonyAdsAppID);
                    PreferenceHelper.prefsEditor.putInt("AdColonyAdsShowClick", AdColonyAdsShowClick);
                    PreferenceHelper.prefsEditor.putInt("AdColonyAdsDelayClick", AdColonyAdsDelayClick);
                    PreferenceHelper.prefsEditor.putString("AdColonyAdsStatus", AdColonyAdsStatus);
                    PreferenceHelper.prefsEditor.putString("AdColonyAdsStatusHide", AdColonyAdsStatusHide);
                    PreferenceHelper.prefsEditor.putString("AdColonyOnFailedLoadAds", AdColonyOnFailedLoadAds);
                    PreferenceHelper.prefsEditor.putString("AdColonyInstStatus", AdColonyInterstitialStatus);
                    PreferenceHelper.prefsEditor.putString("AdColonyBannerStatus", AdColonyBannerStatus);
                    PreferenceHelper.prefsEditor.putString("AdColonyMrecStatus", AdColonyMrecStatus);
                    PreferenceHelper.prefsEditor.putString("AdColonyVideoStatus", AdColonyVideoStatus);

                    PreferenceHelper.prefsEditor.putInt("StartAppAdsShowClick", StartAppAdsShowClick);
                    PreferenceHelper.prefsEditor.putInt("StartAppAdsDelayClick", StartAppAdsDelayClick);
                    PreferenceHelper.prefsEditor.putString("StartAppAdsStatus", StartAppAdsStatus);
                    PreferenceHelper.prefsEditor.putString("StartAppAdsStatusHide", StartAppAdsStatusHide);
                    PreferenceHelper.prefsEditor.putString("StartAppOnFailedLoadAds", StartAppOnFailedLoadAds);
                    PreferenceHelper.prefsEditor.putString("StartAppInstStatus", StartAppInterstitialStatus);
                    PreferenceHelper.prefsEditor.putString("StartAppBannerStatus", StartAppBannerStatus);
                    PreferenceHelper.prefsEditor.putString("StartAppMrecStatus", StartAppMrecStatus);
                    PreferenceHelper.prefsEditor.putString("StartAppCoverStatus", StartAppCoverStatus);
                    PreferenceHelper.prefsEditor.putString("StartAppVideoStatus", StartAppVideoStatus);

                    PreferenceHelper.prefsEditor.putInt("QurekaAdsShowClick", QurekaAdsShowClick);
                    PreferenceHelper.prefsEditor.putInt("QurekaAdsDelayClick", QurekaAdsDelayClick);
                    PreferenceHelper.prefsEditor.putString("QurekaAdsStatus", QurekaAdsStatus);
                    PreferenceHelper.prefsEditor.putString("QurekaAdsStatusHide", QurekaAdsStatusHide);
                    PreferenceHelper.prefsEditor.putString("QurekaInstCloseStatus", QurekaInterstitialCloseStatus);
                    PreferenceHelper.prefsEditor.putString("QurekaInstStatus", QurekaInterstitialStatus);
                    PreferenceHelper.prefsEditor.putString("QurekaBannerStatus", QurekaBannerStatus);
                    PreferenceHelper.prefsEditor.putString("QurekaNativeStatus", QurekaNativeStatus);
                    PreferenceHelper.prefsEditor.putString("QurekaVideoStatus", QurekaVideoStatus);

                    PreferenceHelper.prefsEditor.putInt("AdsChangeClick", AdsChangeClick);
                    PreferenceHelper.prefsEditor.putInt("LoadAdsDelayClickNotMatch", LoadAdsDelayClickNotMatch);

                    PreferenceHelper.prefsEditor.putInt("DelayDay", DelayDay);
                    PreferenceHelper.prefsEditor.putInt("DelayClick", DelayClick);
                    PreferenceHelper.prefsEditor.putString("AdsTypeInterstitial", AdsTypeInterstitial);

                    PreferenceHelper.prefsEditor.putInt("AppVersion", AppVersion);
                    PreferenceHelper.prefsEditor.putString("AppUpdateRedirectURL", AppUpdateRedirectURL);
                    // commit writes synchronously, so the reads that follow already see these
                    // values.
                    PreferenceHelper.prefsEditor.commit();

                    // Every int was just written with putInt, so the int defaults in these reads
                    // do not apply on this path.
                    FBAdsShowClickSplash = PreferenceHelper.preferences.getInt("FBAdsShowClick", 0);
                    FBAdsDelayClickSplash = PreferenceHelper.preferences.getInt("FBAdsDelayClick", 2);
                    FBAdsStatusSplash = PreferenceHelper.preferences.getString("FBAdsStatus", "0");
                    // String defaults do apply when the remote node was missing: no
                    // FBAdsStatusHide node stores null, the key is removed, and
                    // FBAdsStatusHideSplash becomes "3".
                    FBAdsStatusHideSplash = PreferenceHelper.preferences.getString("FBAdsStatusHide", "3");
                    FBOnFailedLoadAdsSplash = PreferenceHelper.preferences.getString("FBOnFailedLoadAds", "2");
                    FBInstAdsStatus = PreferenceHelper.preferences.getString("FBInstStatus", "0");
                    FBAdsBannerStatus = PreferenceHelper.preferences.getString("FBBannerStatus", "0");
                    FBAdsNativeStatus = PreferenceHelper.preferences.getString("FBNativeStatus", "0");
                    FBAdsNativeBannerStatus = PreferenceHelper.preferences.getString("FBNativeBannerStatus", "0");
                    FBAdsVideoStatus = PreferenceHelper.preferences.getString("FBVideoStatus", "0");

                    AdmobAdsShowClickSplash = PreferenceHelper.preferences.getInt("AdmobAdsShowClick", 0);
                    AdmobAdsDelayClickSplash = PreferenceHelper.preferences.getInt("AdmobAdsDelayClick", 5);
                    AdmobAdsStatusSplash = PreferenceHelper.preferences.getString("AdmobAdsStatus", "0");
                    AdmobAdsStatusHideSplash = PreferenceHelper.preferences.getString("AdmobAdsStatusHide", "3");
                    AdmobOnFailedLoadAdsSplash = PreferenceHelper.preferences.getString("AdmobOnFailedLoadAds", "3");
                    AdmobIntsAdsStatus = PreferenceHelper.preferences.getString("AdmobInstStatus", "0");
                    AdmobAdsBannerStatus = PreferenceHelper.preferences.getString("AdmobBannerStatus", "0");
                    AdmobAdsNativeStatus = PreferenceHelper.preferences.getString("AdmobNativeStatus", "0");
                    AdmobAdsVideoStatus = PreferenceHelper.preferences.getString("AdmobVideoStatus", "0");

                    AdManagerAdsShowClickSplash = PreferenceHelper.preferences.getInt("AdManagerAdsShowClick", 0);
                    AdManagerAdsDelayClickSplash = PreferenceHelper.preferences.getInt("AdManagerAdsDelayClick", 3);
                    AdManagerAdsStatusSplash = PreferenceHelper.preferences.getString("AdManagerAdsStatus", "0");
                    AdManagerAdsStatusHideSplash = PreferenceHelper.preferences.getString("AdManagerAdsStatusHide", "4");
                    AdManagerOnFailedLoadAdsSplash = PreferenceHelper.preferences.getString("AdManagerOnFailedLoadAds", "4");
                    AdManagerIntsAdsStatus = PreferenceHelper.preferences.getString("AdManagerInstStatus", "0");
                    AdManagerAdsBannerStatus = PreferenceHelper.preferences.getString("AdManagerBannerStatus", "0");
                    AdManagerAdsNativeStatus = PreferenceHelper.preferences.getString("AdManagerNativeStatus", "0");
                    AdManagerAdsVideoStatus = PreferenceHelper.preferences.getString("AdManagerVideoStatus", "0");

                    AdColonyAdsAppIDSplash = PreferenceHelper.preferences.getString("AdColonyAdsAppID", "0");
                    AdColonyAdsShowClickSplash = PreferenceHelper.preferences.getInt("AdColonyAdsShowClick", 0);
                    AdColonyAdsDelayClickSplash = PreferenceHelper.preferences.getInt("AdColonyAdsDelayClick", 7);
                    AdColonyAdsStatusSplash = PreferenceHelper.preferences.getString("AdColonyAdsStatus", "0");
                    AdColonyAdsStatusHideSplash = PreferenceHelper.preferences.getString("AdColonyAdsStatusHide", "5");
                    AdColonyOnFailedLoadAdsSplash = PreferenceHelper.preferences.getString("AdColonyOnFailedLoadAds", "5");
                    AdColonyInstAdsStatus = PreferenceHelper.preferences.getString("AdColonyInstStatus", "0");
                    AdColonyBannerAdsStatus = PreferenceHelper.preferences.getString("AdColonyBannerStatus", "0");
                    AdColonyMrecAdsStatus = PreferenceHelper.preferences.getString("AdColonyMrecStatus", "0");
                    AdColonyVideoAdsStatus = PreferenceHelper.preferences.getString("AdColonyVideoStatus", "0");

                    StartAppShowClickSplash = PreferenceHelper.preferences.getInt("StartAppAdsShowClick", 0);
                    StartAppAdsDelayClickSplash = PreferenceHelper.preferences.getInt("StartAppAdsDelayClick", 11);
                    StartAppAdsStatusSplash = PreferenceHelper.preferences.getString("StartAppAdsStatus", "0");
                    StartAppAdsStatusHideSplash = PreferenceHelper.preferences.getString("StartAppAdsStatusHide", "1");
                    StartAppOnFailedLoadAdsSplash = PreferenceHelper.preferences.getString("StartAppOnFailedLoadAds", "1");
                    StartAppInstAdsStatus = PreferenceHelper.preferences.getString("StartAppInstStatus", "0");
                    StartAppBannerAdsStatus = PreferenceHelper.preferences.getString("StartAppBannerStatus", "0");
                    StartAppMrecAdsStatus = PreferenceHelper.preferences.getString("StartAppMrecStatus", "0");
                    StartAppCoverAdsStatus = PreferenceHelper.preferences.getString("StartAppCoverStatus", "0");
                    StartAppVideoAdsStatus = PreferenceHelper.preferences.getString("StartAppVideoStatus", "0");

                    QurekaAdsShowClickSplash = PreferenceHelper.preferences.getInt("QurekaAdsShowClick", 0);
                    QurekaAdsDelayClickSplash = PreferenceHelper.preferences.getInt("QurekaAdsDelayClick", 5);
                    QurekaAdsStatusSplash = PreferenceHelper.preferences.getString("QurekaAdsStatus", "0");
                    QurekaAdsStatusHideSplash = PreferenceHelper.preferences.getString("QurekaAdsStatusHide", "3");
                    QurekaIntsAdsStatus = PreferenceHelper.preferences.getString("QurekaInstStatus", "0");
                    QurekaAdsBannerStatus = PreferenceHelper.preferences.getString("QurekaBannerStatus", "0");
                    QurekaAdsNativeStatus = PreferenceHelper.preferences.getString("QurekaNativeStatus", "0");
                    QurekaAdsVideoStatus = PreferenceHelper.preferences.getString("QurekaVideoStatus", "0");
                    QurekaInstCloseStatusSplash = PreferenceHelper.preferences.getString("QurekaInstCloseStatus", "0");

                    // Read from preferences rather than the remote AdsType, so it carries the code
                    // chosen on a previous run, or the "0" staged above, into the rotation.
                    AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                    AdsTypeInterstitialSplash = PreferenceHelper.preferences.getString("AdsTypeInterstitial", "0");
                    DelayDayCountSplash = PreferenceHelper.preferences.getInt("DelayDay", 1);
                    DelayClickCountSplash = PreferenceHelper.preferences.getInt("DelayClick", 0);
                    AdsChangeClickSplash = PreferenceHelper.preferences.getInt("AdsChangeClick", 1);
                    LoadAdsDelayClickNotMatchSplash = PreferenceHelper.preferences.getInt("LoadAdsDelayClickNotMatch", 1);

                    // "DayCal" is not in the batch above, so this is the count saved by the
                    // previous run, or 1 if none.
                    DayInterval = PreferenceHelper.preferences.getInt("DayCal", 1);

                    OldVersionCode=1;
                    // Equals the remote AppVersion here because it was just written;
                    // OldVersionCode matters only as the fallback.
                    AppVersionSplash = PreferenceHelper.preferences.getInt("AppVersion", OldVersionCode);
                    AppUpdateRedirectURLSplash = PreferenceHelper.preferences.getString("AppUpdateRedirectURL", "");

                    // Day-based rotation of the ad network; the stored "date" is "Date" until the first run
                    if (AdsChangeClickSplash==0){
                        // First run: take the remote AdsType without rotating, record today's date
                        // and start DayCal at 1.
                        if (OldDateString.matches("Date")) {
                            PreferenceHelper.prefsEditor.putString("AdsType", AdsType);
                            PreferenceHelper.prefsEditor.putString("date", currentDate);
                            PreferenceHelper.prefsEditor.putInt("DayCal", 1);
                            PreferenceHelper.prefsEditor.commit();
                            // Refreshed so AdTypeSplash reflects the code just committed.
                            AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                            OldDateString = PreferenceHelper.preferences.getString("date", "Date");
                            // On this path both strings are today's date, so OldDate and TodayDate
                            // come out equal.
                            try {
                                OldDate = sdf.parse(OldDateString);
                                TodayDate = sdf.parse(currentDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // If either string fails to parse, the stack trace is printed and the
                            // Date fields keep their earlier values, which then decide the
                            // comparison below.
                            try {
                                OldDate = sdf.parse(OldDateString);
                                TodayDate = sdf.parse(currentDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Only a later calendar day counts; a same-day launch, or a clock set
                            // back, goes to the else branch and leaves DayCal unchanged.
                            if (TodayDate.after(OldDate)) {
                                // Example with DelayDay 3: DayCal is 1 after the first run, the
                                // next new day gives 2 (2 % 3 is 2, so only date and count are
                                // saved), the one after gives 3 and rotates.
                                DayInterval = DayInterval + 1;
                                // The zero check keeps the modulo below from dividing by zero;
                                // with DelayDay 0 the remote AdsType is instead re-applied on each
                                // new day.
                                if (DelayDayCountSplash != 0) {
                                    // Every DelayDay days move on to the next network (or its configured fallback)
                                    if (DayInterval % DelayDayCountSplash == 0) {
                                        // Each code checks its network status: "0" moves to the
                                        // next code (6 wraps to 1), any other value jumps to that
                                        // network's hide code. Example: current "2" with
                                        // AdmobAdsStatus "0" gives "3"; with AdmobAdsStatus "1"
                                        // and AdmobAdsStatusHide "5" it gives "5".
                                        if (AdTypeSplash.matches("1")) {
                                            if (!FBAdsStatusSplash.matches("0")) {
                                                Adsflage = FBAdsStatusHideSplash;
                                            } else {
                                                Adsflage = "2";
                                            }
                                        } else if (AdTypeSplash.matches("2")) {
                                            if (!AdmobAdsStatusSplash.matches("0")) {
                                                Adsflage = AdmobAdsStatusHideSplash;
                                            } else {
                                                Adsflage = "3";
                                            }
                                        } else if (AdTypeSplash.matches("3")) {
                                            if (!AdManagerAdsStatusSplash.matches("0")) {
                                                Adsflage = AdManagerAdsStatusHideSplash;
                                            } else {
                                                Adsflage = "4";
                                            }
                                        } else if (AdTypeSplash.matches("4")) {
                                            if (!AdColonyAdsStatusSplash.matches("0")) {
                                                Adsflage = AdColonyAdsStatusHideSplash;
                                            } else {
                                                Adsflage = "5";
                                            }
                                        } else if (AdTypeSplash.matches("5")) {
                                            if (!StartAppAdsStatusSplash.matches("0")) {
                                                Adsflage = StartAppAdsStatusHideSplash;
                                            } else {
                                                Adsflage = "6";
                                            }
                                        } else if (AdTypeSplash.matches("6")) {
                                            if (!QurekaAdsStatusSplash.matches("0")) {
                                                Adsflage = QurekaAdsStatusHideSplash;
                                            } else {
                                                Adsflage = "1";
                                            }
                                        }
                                        // Date, new code and counter are committed together, and
                                        // AdTypeSplash is re-read so the rest of this pass uses
                                        // the new code.
                                        PreferenceHelper.prefsEditor.putString("date", currentDate);
                                        PreferenceHelper.prefsEditor.putString("AdsType", Adsflage);
                                        PreferenceHelper.prefsEditor.putInt("DayCal", DayInterval);
                                        PreferenceHelper.prefsEditor.commit();
                                        AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                                    } else {
                                        // Not a rotation day: move the date forward and save the
                                        // count, keeping the stored AdsType.
                                        PreferenceHelper.prefsEditor.putString("date", currentDate);
                                        PreferenceHelper.prefsEditor.putInt("DayCal", DayInterval);
                                        PreferenceHelper.prefsEditor.commit();
                                    }
                                } else {
                                    // Rotation period 0: every new day takes the remote AdsType
                                    // again.
                                    PreferenceHelper.prefsEditor.putString("AdsType", AdsType);
                                    PreferenceHelper.prefsEditor.putString("date", currentDate);
                                    PreferenceHelper.prefsEditor.putInt("DayCal", DayInterval);
                                    PreferenceHelper.prefsEditor.commit();
                                    AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                                }
                            } else {
                                // Same day or earlier: with period 0 the remote AdsType is
                                // re-applied, otherwise the stored code is kept; the date is
                                // rewritten either way.
                                if (DelayDayCountSplash == 0) {
                                    PreferenceHelper.prefsEditor.putString("AdsType", AdsType);
                                }
                                PreferenceHelper.prefsEditor.putString("date", currentDate);
                                PreferenceHelper.prefsEditor.commit();
                                AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                            }
                        }
                    }else{
                        // AdsChangeClick not 0: no rotation; the remote AdsType is stored every
                        // run, and "date" and "DayCal" are left as they were.
                        PreferenceHelper.prefsEditor.putString("AdsType", AdsType);
                        PreferenceHelper.prefsEditor.commit();
                        AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                    }

                    // Final override step, run after any rotation on every pass.
                    if (AdsTypeInterstitialSplash.matches("0")) {
                        // DelayDay 0 pins AdsType to the remote value; otherwise the code already
                        // stored is written back unchanged, keeping the rotation result.
                        if (DelayDayCountSplash == 0) {
                            PreferenceHelper.prefsEditor.putString("AdsType",AdsType);
                        }else {
                            PreferenceHelper.prefsEditor.putString("AdsType",AdTypeSplash);
                        }
                        PreferenceHelper.prefsEditor.commit();
                        AdTypeSplash = PreferenceHelper.preferences.getString("AdsType","1");
                    }else {
                        // A non-"0" AdsTypeInterstitial replaces the stored AdsType, so the next
                        // run's rotation starts from this code rather than the day-rotated one.
                        PreferenceHelper.prefsEditor.putString("AdsType",AdsTypeInterstitial);
                        PreferenceHelper.prefsEditor.commit();
                        AdTypeSplash = PreferenceHelper.preferences.getString("AdsType","1");
                        // Banners keep the remote AdsType while AdTypeSplash follows the
                        // interstitial code.
                        AdTypeBannerSplash = AdsType;
                    }

                    // Reached on every snapshot that passes the check, including later changes
                    // that arrive while the splash is still open.
                    StartHandlerMain();
                }
                } catch (NumberFormatException e) {
                    // Skipped like the empty AdsType above: nothing stored, nothing opened.
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // The settings could not be read, so the same dialog as offline offers a retry.
                AdRotationHelper.showInternetCheckDialog(SplashActivity.this);
            }

        });
    }

    /**
     * Waits 3000 ms, then starts StartActivity and finishes; finishing leads to onDestroy, which
     * detaches the database listener.
     */
    public void StartHandlerMain() {
        // Handler() without arguments uses the calling thread's looper, the main one here; the
        // posted runnable is not removed if the activity goes away first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                startActivity(intent);
                // Removes the splash from the back stack, so Back from StartActivity does not
                // return to it.
                finish();
            }
        }, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Requests a fullscreen window, hiding the status bar while the splash shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The listener uses PreferenceHelper.preferences and prefsEditor, so this construction
        // comes before getURL.
        new PreferenceHelper(this);

        // Without a network no listener is attached, so only the dialog appears and no settings
        // are loaded.
        if (AdRotationHelper.isNetworkAvailable(this)) {
            getURL();
        }else {
            AdRotationHelper.showInternetCheckDialog(SplashActivity.this);
        }

        SplashImageView = findViewById(R.id.SplashImageView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Later changes under "URL" then reach no finished splash.
        if (URLdatabaseReference != null) {
            // Passes the same object that addValueEventListener returned, so exactly that
            // registration is removed.
            URLdatabaseReference.removeEventListener(URLValueEventListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls AdRotationHelper.adjustStoredCount with false 500 ms after pausing; the runnable
        // still runs if the activity finishes meanwhile.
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
        // Same call with true, but 1000 ms after resuming. Because the delays differ, a resume
        // followed by a pause 200 ms later runs the false call at 700 ms and the true call at 1000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }
}
