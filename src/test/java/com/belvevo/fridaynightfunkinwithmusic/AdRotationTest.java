/*
 * Checks the three ways AdRotationHelper.rotateAdTypeOnClick picks the next ad type. In cycling
 * mode the type advances after every N clicks. In delay mode the network whose delay divides the
 * click number is picked, with its own rules for disabled networks and ties. In count mode the
 * pick comes from the Count*Click fields. Each test sets SplashActivity's static settings
 * directly, clicks through click(), and reads AdTypeSplash back. Type codes run 1 FB, 2 AdMob, 3
 * Ad Manager, 4 AdColony, 5 StartApp, 6 Qureka.
 */
package com.belvevo.fridaynightfunkinwithmusic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdRotationHelper;

/** The three modes of AdRotationHelper.rotateAdTypeOnClick. */
@RunWith(RobolectricTestRunner.class)
public class AdRotationTest {

    /**
     * The splash activity that loadSettings returns, used as the context for each rotation step.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // Running the splash first fills the static settings from the seeded database; the lines
        // after it override the fields these tests depend on.
        activity = AppSupport.loadSettings().get();
        AdRotationHelper.clickCount = 0;
        SplashActivity.AdsChangeClickSplash = 0;
        SplashActivity.DelayClickCountSplash = 1;
    }

    /**
     * Runs one rotation step and returns the type code it left in AdTypeSplash.
     */
    private String click() {
        AdRotationHelper.rotateAdTypeOnClick(activity);
        return SplashActivity.AdTypeSplash;
    }

    /** Delay mode (FB shows on delay only), with delays that share no factor. */
    private static void delayMode() {
        // An FB show-click value of 0, together with AdsChangeClickSplash 0 from setUp, selects
        // delay mode. The delays are primes, so for low click numbers at most one of them divides
        // any click unless a test changes one.
        SplashActivity.FBAdsShowClickSplash = 0;
        SplashActivity.FBAdsDelayClickSplash = 5;
        SplashActivity.AdmobAdsDelayClickSplash = 3;
        SplashActivity.AdManagerAdsDelayClickSplash = 7;
        SplashActivity.AdColonyAdsDelayClickSplash = 11;
        SplashActivity.StartAppAdsDelayClickSplash = 13;
        SplashActivity.QurekaAdsDelayClickSplash = 17;
    }

    @Test
    public void cyclingMovesToTheNextTypeOnEveryNthClick() {
        // With AdsChangeClickSplash 2, the odd clicks 1, 3, 5 and so on keep the type and the even
        // clicks advance it.
        SplashActivity.AdsChangeClickSplash = 2;
        SplashActivity.AdTypeSplash = "1";
        // Starting at "1", six advances run through "2" to "6" and then wrap to "1".
        String[] expected = {"2", "3", "4", "5", "6", "1"};
        for (String next : expected) {
            String before = SplashActivity.AdTypeSplash;
            assertEquals("odd click keeps the type", before, click());
            assertEquals(next, click());
        }
        // Six pairs of clicks make twelve, so clickCount shows that every click was counted.
        assertEquals(12, AdRotationHelper.clickCount);
    }

    @Test
    public void delayModePicksTheNetworkWhoseDelayDividesTheClick() {
        delayMode();
        SplashActivity.AdTypeSplash = "1";
        // Clicks 1 and 2 are divided by no delay, so the type stays "1"; click 3 is divided by
        // AdMob's delay of 3, so it becomes "2".
        assertEquals("1", click());
        assertEquals("1", click());
        assertEquals("2", click());
    }

    @Test
    public void delayModeStoresStatusHideOfASwitchedOffNetwork() {
        delayMode();
        // AdMob's status is set to "1" and its hide code to "3".
        SplashActivity.AdmobAdsStatusSplash = "1";
        SplashActivity.AdmobAdsStatusHideSplash = "3";
        // The next click is number 3. AdMob's delay divides it, but because AdMob is off the
        // stored type is its hide code "3" rather than "2".
        AdRotationHelper.clickCount = 2;
        assertEquals("3", click());
    }

    @Test
    public void delayModeStoresNotMatchTypeWhenTwoDelaysDivideTheClick() {
        delayMode();
        // FB's delay becomes 2, and the code used when delays collide is 5.
        SplashActivity.FBAdsDelayClickSplash = 2;
        SplashActivity.LoadAdsDelayClickNotMatchSplash = 5;
        // The next click is number 6, which both FB's delay 2 and AdMob's delay 3 divide, so the
        // result is LoadAdsDelayClickNotMatchSplash, "5".
        AdRotationHelper.clickCount = 5;
        assertEquals("5", click());
    }

    @Test
    public void countModePicksFirstNetworkWhoseCountIsWithinItsShowClicks() {
        // A non-zero FB show-click value selects count mode.
        SplashActivity.FBAdsShowClickSplash = 1;
        SplashActivity.CountFBAdsClick = 2;
        SplashActivity.CountAdmobAdsClick = 0;
        SplashActivity.AdManagerAdsShowClickSplash = 3;
        SplashActivity.CountAdManagerAdsClick = 3;
        SplashActivity.CountAdColonyAdsClick = 1;
        SplashActivity.AdTypeSplash = "1";

        // FB's count of 2 is past its 1 show click and AdMob's count is 0, so Ad Manager, with a
        // count of 3 against 3 show clicks, is the first match and gives "3".
        assertEquals("3", click());
        assertEquals("count mode does not count clicks", 0, AdRotationHelper.clickCount);
    }
}
