/*
 * Checks under Robolectric how SplashActivity takes the server values AppSupport holds under URL/
 * paths. It stores them in the preference_data preferences and in its static fields, then opens
 * StartActivity three seconds later. It also checks how loadSettings() rotates AdsType from day to
 * day, the counters AdRotationHelper keeps under UserTracker/ and AdsTracker/, and the no-network
 * dialog on ThanksActivity. The tests move time by idling the main looper for set spans, so delays
 * of 3 s, 1 s and 0.5 s are checked to the millisecond. Tests that change a server value write it
 * back in a finally block.
 */
package com.belvevo.fridaynightfunkinwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;

import com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.StartActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.ThanksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.ads.AdRotationHelper;

/** The settings the splash loads, the rules it applies to them, and the counters and offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

    private static final String LIVE_USER = "UserTracker/LiveUser";

    @Test
    public void launcherSplashStoresSettingsAndOpensStartThreeSecondsLater() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's application, which starts the ad SDKs, is the one that runs.
        assertTrue(context instanceof MyApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // These statics outlive a launch, so they are cleared first; the checks below then pass
        // only if this launch sets them.
        SplashActivity.AdTypeSplash = null;
        SplashActivity.QurekaAdsStatusHideSplash = null;
        SplashActivity.DelayDayCountSplash = -1;
        SplashActivity.FBInstIDList.clear();

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        SplashActivity splash = controller.get();
        // The bare idle runs what create, start and resume posted without moving the clock, so the
        // 3 s wait still counts from here.
        ShadowLooper.idleMainLooper();

        assertEquals("2", prefs().getString("AdsType", null));
        assertEquals("1", prefs().getString("QurekaAdsStatusHide", null));
        assertEquals(1, prefs().getInt("AppVersion", -1));
        assertEquals("2", SplashActivity.AdTypeSplash);
        assertEquals("1", SplashActivity.QurekaAdsStatusHideSplash);
        assertEquals(1, SplashActivity.DelayDayCountSplash);
        assertEquals(Arrays.asList("fb-inst-1", "fb-inst-2"), SplashActivity.FBInstIDList);

        // At 2999 ms nothing has started; one more millisecond reaches the 3000 ms delay,
        // StartActivity opens and the splash finishes.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        controller.destroy();
        // Writing the value back unchanged still counts as a settings change; after destroy() it
        // must not open a second StartActivity, even 4 s later.
        AppSupport.write("URL/AppVersion", AppSupport.read("URL/AppVersion"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull("a later settings change opens no second start", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void emptyAdsTypeAppVersionZeroOrNonNumberStoresAndOpensNothing() {
        String adsType = AppSupport.read("URL/AdsType");
        String appVersion = AppSupport.read("URL/AppVersion");
        AppSupport.write("URL/AdsType", "");
        try {
            assertSplashStoresAndOpensNothing();
            // AdsType is restored as AppVersion becomes 0, so each launch has one bad value: an
            // empty type, version 0, then 1.0, which is no integer while AppVersion is stored as
            // an int.
            AppSupport.write("URL/AppVersion", "0");
            AppSupport.write("URL/AdsType", adsType);
            assertSplashStoresAndOpensNothing();
            AppSupport.write("URL/AppVersion", "1.0");
            assertSplashStoresAndOpensNothing();
        } finally {
            AppSupport.write("URL/AdsType", adsType);
            AppSupport.write("URL/AppVersion", appVersion);
        }
    }

    @Test
    public void liveUserCountStepsByOneAndNeverGoesBelowZero() {
        int before = count(LIVE_USER);
        try {
            // The main looper is idled after each call so the change is in place before the count
            // is read.
            AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            ShadowLooper.idleMainLooper();
            assertEquals(before + 1, count(LIVE_USER));
            AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, false);
            ShadowLooper.idleMainLooper();
            assertEquals(before, count(LIVE_USER));

            // From 0 a decrement leaves "0", not -1.
            AppSupport.write(LIVE_USER, "0");
            AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, false);
            ShadowLooper.idleMainLooper();
            assertEquals("0", AppSupport.read(LIVE_USER));
        } finally {
            AppSupport.write(LIVE_USER, String.valueOf(before));
        }
    }

    @Test
    public void screenCountsItsUserOneSecondAfterResumeAndUncountsHalfASecondAfterPause() {
        int before = count(LIVE_USER);
        // Uptime is read before setup(), which runs the resume, so the 1 s delay is measured from
        // it: the count is unchanged at resumed + 999 and one higher at resumed + 1000.
        long resumed = SystemClock.uptimeMillis();
        ActivityController<ThanksActivity> thanks = Robolectric.buildActivity(ThanksActivity.class).setup();
        idleUntil(resumed + 999);
        assertEquals(before, count(LIVE_USER));
        idleUntil(resumed + 1000);
        assertEquals(before + 1, count(LIVE_USER));

        // Pause works the same with 0.5 s: still counted at paused + 499, back to the start at
        // paused + 500.
        long paused = SystemClock.uptimeMillis();
        thanks.pause();
        idleUntil(paused + 499);
        assertEquals(before + 1, count(LIVE_USER));
        idleUntil(paused + 500);
        assertEquals(before, count(LIVE_USER));
    }

    @Test
    public void adEventCountGoesUpByOne() {
        String event = AdRotationHelper.facebookInterstitialClickEvent;
        // The count is stored under AdsTracker/ plus the event name; only the step of one is
        // checked, so any stored starting value works.
        int before = count("AdsTracker/" + event);
        AdRotationHelper.incrementStoredCount(AdRotationHelper.adsTrackerTag, event);
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, count("AdsTracker/" + event));
    }

    @Test
    public void offlineRefreshWarnsUntilTheNetworkIsBackThenRestartsTheScreen() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network info is kept before goOffline() so it can be made active again; the
        // screen built offline shows the dialog that getLatestDialog() returns.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        AppSupport.goOffline();
        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.RefreshTextView).performClick();
        assertEquals("Check Network", ShadowToast.getTextOfLatestToast());
        assertFalse(thanks.isFinishing());
        assertNull(shadowOf(thanks).getNextStartedActivity());

        // With that info active again the same refresh button restarts the screen: a new
        // ThanksActivity starts and this one finishes.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.RefreshTextView).performClick();
        assertEquals(ThanksActivity.class.getName(), shadowOf(thanks).getNextStartedActivity().getComponent().getClassName());
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void offlineDataButtonOpensRoamingSettingsAndCancelClosesTheScreen() {
        AppSupport.goOffline();
        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.OnDataTextView).performClick();
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(thanks).getNextStartedActivity().getAction());
        assertFalse(thanks.isFinishing());

        // Dialog.cancel() sends its cancel listener through a message on the main looper, so the
        // idle must run before the screen is finishing.
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(thanks.isFinishing());
    }

    // Day-based rotation (AdsChangeClick 0 in the seed; DelayDay 1 unless a test changes it).

    @Test
    public void firstRunStoresServerTypeTodayAndDayOne() {
        // Robolectric starts each test with empty preferences, so this is a first run: the server
        // type 2 is stored with today's date and DayCal 1.
        AppSupport.loadSettings();
        assertEquals("2", prefs().getString("AdsType", null));
        assertEquals(day(0), prefs().getString("date", null));
        assertEquals(1, prefs().getInt("DayCal", -1));
    }

    @Test
    public void laterDayOnMultipleOfDelayDayMovesToNextNetwork() {
        // Yesterday, day 1, type 4: the new day makes DayCal 2, a multiple of DelayDay 1, so the
        // type moves to 5 in the preferences and in AdTypeSplash.
        lastLaunch(day(-1), 1, "4");
        AppSupport.loadSettings();
        assertEquals("5", prefs().getString("AdsType", null));
        assertEquals("5", SplashActivity.AdTypeSplash);
        assertEquals(2, prefs().getInt("DayCal", -1));
        assertEquals(day(0), prefs().getString("date", null));
    }

    @Test
    public void laterDayOffMultipleOfDelayDayOnlyCountsTheDay() {
        // With DelayDay 3 the new DayCal 2 is not a multiple, so only DayCal and date change and
        // the type stays 4.
        AppSupport.write("URL/DelayDay", "3");
        try {
            lastLaunch(day(-1), 1, "4");
            AppSupport.loadSettings();
            assertEquals("4", prefs().getString("AdsType", null));
            assertEquals(2, prefs().getInt("DayCal", -1));
            assertEquals(day(0), prefs().getString("date", null));
        } finally {
            AppSupport.write("URL/DelayDay", "1");
        }
    }

    @Test
    public void laterDayWithNetworkStatusOffMovesToItsStatusHideType() {
        // Same start as the move from 4 to 5, but with AdColonyAdsStatus 1 the stored type becomes
        // the AdColonyAdsStatusHide value 2.
        AppSupport.write("URL/AdColonyAdsStatus", "1");
        AppSupport.write("URL/AdColonyAdsStatusHide", "2");
        try {
            lastLaunch(day(-1), 1, "4");
            AppSupport.loadSettings();
            assertEquals("2", prefs().getString("AdsType", null));
        } finally {
            AppSupport.write("URL/AdColonyAdsStatus", "0");
            AppSupport.write("URL/AdColonyAdsStatusHide", "5");
        }
    }

    @Test
    public void sameDayKeepsTypeAndDayCount() {
        // On the same date nothing changes, though DayCal 4 is a multiple of DelayDay 1.
        lastLaunch(day(0), 4, "4");
        AppSupport.loadSettings();
        assertEquals("4", prefs().getString("AdsType", null));
        assertEquals(4, prefs().getInt("DayCal", -1));
    }

    @Test
    public void interstitialTypeOverridesStoredTypeAndServerTypeGoesToBanner() {
        // With AdsTypeInterstitial 5 the stored and splash type become 5 and the server AdsType 2
        // goes to AdTypeBannerSplash, which is cleared first so the 2 must come from this load.
        AppSupport.write("URL/AdsTypeInterstitial", "5");
        try {
            SplashActivity.AdTypeBannerSplash = null;
            AppSupport.loadSettings();
            assertEquals("5", prefs().getString("AdsType", null));
            assertEquals("5", SplashActivity.AdTypeSplash);
            assertEquals("2", SplashActivity.AdTypeBannerSplash);
        } finally {
            AppSupport.write("URL/AdsTypeInterstitial", "0");
        }
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preference_data", Context.MODE_PRIVATE);
    }

    private static void assertSplashStoresAndOpensNothing() {
        // Clearing first lets an empty file prove this launch stored nothing; 4 s is past the 3 s
        // splash delay, by which StartActivity would have opened.
        prefs().edit().clear().commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(prefs().getAll().isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Runs the main looper up to the given uptime (the splash and screens post with delays). */
    private static void idleUntil(long uptime) {
        // Idles for the time left: at uptime 100 with a target of 1099 it runs 999 ms.
        ShadowLooper.idleMainLooper(uptime - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    private static int count(String path) {
        // Stored counts are decimal strings; one that is not an integer fails the test with
        // NumberFormatException.
        return Integer.parseInt(AppSupport.read(path));
    }

    /** What the previous launch left in the preferences. */
    private static void lastLaunch(String date, int dayCal, String adsType) {
        // commit() writes at once, so the next loadSettings() sees these values.
        prefs().edit().putString("date", date).putInt("DayCal", dayCal).putString("AdsType", adsType).commit();
    }

    /** dd-MM-yyyy of today plus the given number of days. */
    private static String day(int offset) {
        // Calendar.add rolls over months, so day(-1) on 1 March gives the last day of February.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
    }
}
