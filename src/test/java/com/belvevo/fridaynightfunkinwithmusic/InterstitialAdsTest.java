/*
 * Drives real screens with Robolectric and checks the side effects of ads: interstitial
 * impressions and failures counted under AdsTracker in the settings database, the on-failed
 * fallback network, the two close modes of the Qureka dialog, the delay-mode collision rule,
 * per-type hide codes, and the visibility of the banner and native cards. Each test loads the
 * settings, steers rotation through SplashActivity's static fields, and then compares counters
 * before and after a tap, so the counts already stored don't matter. Tests that replace a static
 * id list restore it in finally, even when an assertion fails.
 */
package com.belvevo.fridaynightfunkinwithmusic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.AdColonyAdView;
import com.belvevo.fridaynightfunkinwithmusic.Activity.ExitActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.LestStartActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.MainActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.MonsterActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.MusicActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.PicoActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.PolicyActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.ReportActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.StartActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.AdRotationHelper;

/** Interstitials, banners and the native slot, driven through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    @Before
    public void setUp() {
        // Rotation starts from click zero in every test; each test then sets the mode fields it
        // needs.
        AppSupport.loadSettings();
        AdRotationHelper.clickCount = 0;
    }

    /**
     * Counters are stored as strings under AdsTracker/<event>. A missing counter reads as null,
     * and Integer.parseInt then throws.
     */
    private static int count(String event) {
        return Integer.parseInt(AppSupport.read("AdsTracker/" + event));
    }

    /**
     * Builds MainActivity, taps the Music tile, and drains the looper so that the ad flow and the
     * start of the next screen both finish before the assertions run.
     */
    private static MainActivity tapMusic() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.musicLinearLayout).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * The next screen must be MusicActivity, carrying MainActivity's own Music arrays under the
     * extras Name, Sound and SoundName.
     */
    private static void assertOpenedMusic(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("next screen not started", next);
        assertEquals(MusicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Music", next.getStringExtra("Name"));
        assertArrayEquals(main.Music, next.getIntArrayExtra("Sound"));
        assertArrayEquals(main.MusicName, next.getStringArrayExtra("SoundName"));
    }

    @Test
    public void filledInterstitialCountsImpressionThenOpensNextScreen() {
        // steerTo(2) makes AdMob the count-rotation pick, so this tap shows an AdMob interstitial.
        AppSupport.steerTo(2);
        int before = count("AdmobInterstitialImpression");

        MainActivity main = tapMusic();

        assertOpenedMusic(main);
        // Exactly one AdMob impression is counted for the tap, and it comes before the music
        // screen opens.
        assertEquals(before + 1, count("AdmobInterstitialImpression"));
    }

    @Test
    public void failedInterstitialFallsBackToItsOnFailedNetwork() {
        ArrayList<String> ids = SplashActivity.AdmobInstIDList;
        // The AdMob interstitial id list is replaced for this test only.
        SplashActivity.AdmobInstIDList = new ArrayList<>(Collections.singletonList(""));
        try {
            AppSupport.steerTo(2);
            // The seeded settings name type "3", Ad Manager, as AdMob's on-failed choice; the
            // fallback counter checked below depends on this.
            assertEquals("3", SplashActivity.AdmobOnFailedLoadAdsSplash);
            int failed = count("AdmobInterstitialFailed");
            int fallback = count("AdManagerInterstitialImpression");

            MainActivity main = tapMusic();

            // One AdMob failure and one Ad Manager impression show that the fallback ran once and
            // still led to the music screen.
            assertEquals(failed + 1, count("AdmobInterstitialFailed"));
            assertEquals(fallback + 1, count("AdManagerInterstitialImpression"));
            assertOpenedMusic(main);
        } finally {
            SplashActivity.AdmobInstIDList = ids;
        }
    }

    @Test
    public void qurekaDialogWithTwoStepCloseOpensLinkFirstThenClosesAndMovesOn() {
        AppSupport.steerTo(6);
        // Status "0" selects the two-tap close; the next test uses "1" for a one-tap close.
        SplashActivity.QurekaInstCloseStatusSplash = "0";
        int before = count("QurekaImpression");
        MainActivity main = tapMusic();
        // The Qureka ad is shown as a Dialog, so the latest dialog is the ad.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(R.id.CloseImageView);

        // The first tap on close opens the current entry of QurekaLinkList in one fixed browser
        // package and leaves the dialog showing.
        close.performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("com.android.chrome", link.getPackage());
        assertEquals(SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex), link.getDataString());
        assertTrue(dialog.isShowing());

        // After the second tap the dialog is gone, one impression has been counted, and the music
        // screen is open.
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, count("QurekaImpression"));
        assertOpenedMusic(main);
    }

    @Test
    public void qurekaDialogWithOneStepCloseClosesOnFirstTap() {
        AppSupport.steerTo(6);
        // With status "1" the first tap closes the dialog, counts the impression and moves on,
        // without opening the link.
        SplashActivity.QurekaInstCloseStatusSplash = "1";
        int before = count("QurekaImpression");
        MainActivity main = tapMusic();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.CloseImageView).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(before + 1, count("QurekaImpression"));
        assertOpenedMusic(main);
    }

    @Test
    public void delayClickCollisionOnScreenShowsTheNotMatchNetwork() {
        // AdsChangeClickSplash 0 and FB show clicks 0 select delay mode, as in AdRotationTest.
        SplashActivity.AdsChangeClickSplash = 0;
        SplashActivity.DelayDayCountSplash = 0;
        SplashActivity.DelayClickCountSplash = 1;
        SplashActivity.FBAdsShowClickSplash = 0;
        SplashActivity.FBAdsDelayClickSplash = 2;
        SplashActivity.AdmobAdsDelayClickSplash = 3;
        SplashActivity.AdManagerAdsDelayClickSplash = 7;
        SplashActivity.AdColonyAdsDelayClickSplash = 11;
        SplashActivity.StartAppAdsDelayClickSplash = 13;
        SplashActivity.QurekaAdsDelayClickSplash = 17;
        // The collision code is 3, Ad Manager.
        SplashActivity.LoadAdsDelayClickNotMatchSplash = 3;
        // The tap makes click 6, which FB's delay 2 and AdMob's delay 3 both divide, so the
        // collision code wins: Ad Manager shows and FB does not.
        AdRotationHelper.clickCount = 5;
        int fb = count("FacebookInterstitialImpression");
        int adManager = count("AdManagerInterstitialImpression");

        MainActivity main = tapMusic();

        // Delay mode counts every tap, so clickCount moves from 5 to 6.
        assertEquals(6, AdRotationHelper.clickCount);
        assertEquals(adManager + 1, count("AdManagerInterstitialImpression"));
        assertEquals(fb, count("FacebookInterstitialImpression"));
        assertOpenedMusic(main);
    }

    @Test
    public void disabledFixedTypeFollowsItsOwnHideCodeOnEveryScreen() {
        SplashActivity.AdsChangeClickSplash = 2; // not due on the first click: AdTypeSplash stays
        SplashActivity.AdTypeSplash = "3";
        SplashActivity.AdManagerIntsAdsStatus = "1"; // hides to "4", AdColony
        SplashActivity.FBInstAdsStatus = "1"; // Facebook's would be "2", AdMob
        // Screens and buttons are matched by index. The 0 entry marks MusicActivity, whose trigger
        // is the first row of its sound list.
        List<Class<? extends Activity>> screens = Arrays.asList(StartActivity.class, PolicyActivity.class, ReportActivity.class, LestStartActivity.class,
                MainActivity.class, MonsterActivity.class, PicoActivity.class, ExitActivity.class, MusicActivity.class);
        int[] buttons = {R.id.startLinearLayout, R.id.AgreeLinearLayout, R.id.AgreeLinearLayout, R.id.letsstartLinearLayout,
                R.id.musicLinearLayout, R.id.ExitTextView, R.id.ExitTextView, R.id.YesTextView, 0};
        for (int i = 0; i < screens.size(); i++) {
            // clickCount is reset for each screen, so each tap is click 1 and the type is not yet
            // due to change.
            AdRotationHelper.clickCount = 0;
            int adColony = count("AdColonyInterstitialImpression");
            int admob = count("AdmobInterstitialImpression");
            // Every screen receives the extras that MusicActivity needs, a one-sound set, so the
            // same intent can open any of them.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens.get(i))
                    .putExtra("Sound", new int[]{R.raw.auh}).putExtra("SoundName", new String[]{"AUH"}).putExtra("Name", "SFX");
            Activity screen = Robolectric.buildActivity(screens.get(i), intent).setup().get();
            ShadowLooper.idleMainLooper();
            // On the agree screens the checkbox must be ticked before the agree button acts.
            if (buttons[i] == R.id.AgreeLinearLayout) {
                screen.findViewById(R.id.termCheckbox).performClick();
            }
            if (buttons[i] == 0) {
                // A manual measure and layout creates the rows, so
                // findViewHolderForAdapterPosition(0) has a holder to click.
                RecyclerView list = screen.findViewById(R.id.soundRecyclerview);
                list.measure(0, 0);
                list.layout(0, 0, 1000, 3000);
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
            } else {
                screen.findViewById(buttons[i]).performClick();
            }
            ShadowLooper.idleMainLooper();
            // The screen name is the assertion message, so a failure shows which screen broke the
            // rule.
            assertEquals(screens.get(i).getSimpleName(), adColony + 1, count("AdColonyInterstitialImpression"));
            assertEquals(screens.get(i).getSimpleName(), admob, count("AdmobInterstitialImpression"));
        }
    }

    @Test
    public void filledBannerShowsCardWithTheAdInItsContainer() {
        // Type "4" selects AdColony, whose banner view must be the only child of its container,
        // with the card visible.
        SplashActivity.AdTypeSplash = "4";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        ViewGroup container = main.findViewById(R.id.AdColonyBannerAdLayout);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdColonyAdView);
        assertEquals(View.VISIBLE, main.findViewById(R.id.BannerAdsCardView).getVisibility());
    }

    @Test
    public void unfilledBannerHidesCard() {
        ArrayList<String> ids = SplashActivity.AdmobBannerIDList;
        // The AdMob banner id list is replaced for this test only and restored in finally.
        SplashActivity.AdmobBannerIDList = new ArrayList<>(Collections.singletonList(""));
        try {
            // Type "2" loads an AdMob banner that does not fill, so the card must end up GONE.
            SplashActivity.AdTypeSplash = "2";
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();

            assertEquals(View.GONE, main.findViewById(R.id.BannerAdsCardView).getVisibility());
        } finally {
            SplashActivity.AdmobBannerIDList = ids;
        }
    }

    @Test
    public void filledNativeSlotShowsCardWithTheAd() {
        // Type "2" also fills StartActivity's native slot, which must hold exactly one
        // NativeAdView, the kind that createNativeAdView builds.
        SplashActivity.AdTypeSplash = "2";
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        ViewGroup frame = start.findViewById(R.id.NativeAdsFramelayout);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.VISIBLE, start.findViewById(R.id.NativeAdsCardView).getVisibility());
    }
}
