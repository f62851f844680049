/*
 * Robolectric tests for the flow of screens from StartActivity to ThanksActivity. Each test opens
 * a screen, taps a view by id, drains the main looper, and checks the next started intent, either
 * its target class or its ACTION_VIEW data. setUp loads the settings and steers count rotation to
 * AdMob, so navigation taps go through the AdMob path. tap returns null when a click starts
 * nothing, and the agree tests rely on that.
 */
package com.belvevo.fridaynightfunkinwithmusic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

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
import com.belvevo.fridaynightfunkinwithmusic.Activity.ThanksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import app.ads.AdRotationHelper;

/** The screens from the start to the exit, and where each of their buttons leads. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The two storage permissions the share action checks; the share test grants them together and
     * later denies them together.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        AppSupport.loadSettings();
        AppSupport.steerTo(2);
    }

    /**
     * Builds the screen through setup and drains the looper, so that posted startup work, such as
     * the update dialog or ad loads, has run.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Drains after the click so that any ad callback and startActivity run, then returns the next
     * started intent, or null if there is none.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Uri equality compares the whole address, so the ACTION_VIEW data must match it exactly.
     */
    private static void assertViews(String address, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(address), intent.getData());
    }

    private static String qurekaLink() {
        return SplashActivity.QurekaLinkList.get(AdRotationHelper.qurekaLinkIndex);
    }

    @Test
    public void startShowsUpdateDialogOnlyWhenVersionsDiffer() {
        // With the seeded versions equal, no dialog appears.
        open(StartActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        // One more than OldVersionCode makes the versions differ, so the update dialog shows.
        SplashActivity.AppVersionSplash = SplashActivity.OldVersionCode + 1;
        StartActivity start = open(StartActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Tapping the dialog's text must view AppUpdateRedirectURLSplash.
        ShadowDialog.getLatestDialog().findViewById(R.id.UpdateAppTextView).performClick();
        assertViews(SplashActivity.AppUpdateRedirectURLSplash, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void startButtonOpensPolicyOnFirstRunThenLetsStart() {
        StartActivity start = open(StartActivity.class);
        // With no PolicyST stored in preference_data, Start leads to Policy and finishes itself.
        assertOpens(PolicyActivity.class, tap(start, R.id.startLinearLayout));
        assertTrue(start.isFinishing());

        // PolicyST 1, the value Policy stores on agree, makes Start skip to LestStartActivity;
        // commit writes it before the new screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_data", Context.MODE_PRIVATE)
                .edit().putInt("PolicyST", 1).commit();
        assertOpens(LestStartActivity.class, tap(open(StartActivity.class), R.id.startLinearLayout));
    }

    @Test
    public void startPromoImageOpensQurekaLink() {
        StartActivity start = open(StartActivity.class); // picks the link index
        assertViews(qurekaLink(), tap(start, R.id.Qimag1ImageView));
    }

    /**
     * Without the tick, agree starts nothing, shows the toast and leaves the screen open. After
     * the tick the same button moves on.
     */
    private static Intent agreeWithAndWithoutTick(Activity screen) {
        assertNull(tap(screen, R.id.AgreeLinearLayout));
        assertEquals("Accept Term & Condition", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.termCheckbox).performClick();
        return tap(screen, R.id.AgreeLinearLayout);
    }

    @Test
    public void policyAgreeNeedsTickThenStoresConsentAndOpensReport() {
        PolicyActivity policy = open(PolicyActivity.class);
        Intent next = agreeWithAndWithoutTick(policy);
        assertOpens(ReportActivity.class, next);
        // Agreeing stores PolicyST as 1, the value that lets later runs skip Policy.
        assertEquals(1, policy.getSharedPreferences("preference_data", Context.MODE_PRIVATE).getInt("PolicyST", 0));
    }

    @Test
    public void reportAgreeNeedsTickThenOpensLetsStart() {
        assertOpens(LestStartActivity.class, agreeWithAndWithoutTick(open(ReportActivity.class)));
    }

    @Test
    public void letsStartOpensMain() {
        assertOpens(MainActivity.class, tap(open(LestStartActivity.class), R.id.letsstartLinearLayout));
    }

    @Test
    public void soundTilesOpenMusicWithTheirSet() {
        MainActivity main = open(MainActivity.class);
        // Tiles, arrays and set names are matched by index: Music, Bopeboo, SFX.
        int[] tiles = {R.id.musicLinearLayout, R.id.bopebooLinearLayout, R.id.sfxLinearlayout};
        int[][] sounds = {main.Music, main.Bopeboo, main.SFX};
        String[][] names = {main.MusicName, main.Bopebooname, main.SFXName};
        String[] sets = {"Music", "Bopeboo", "SFX"};
        for (int i = 0; i < tiles.length; i++) {
            Intent intent = tap(main, tiles[i]);
            assertOpens(MusicActivity.class, intent);
            assertArrayEquals(sounds[i], intent.getIntArrayExtra("Sound"));
            assertArrayEquals(names[i], intent.getStringArrayExtra("SoundName"));
            assertEquals(sounds[i].length, names[i].length); // the list indexes names by sound
            assertEquals(sets[i], intent.getStringExtra("Name"));
        }
    }

    @Test
    public void characterTilesOpenTheirScreens() {
        MainActivity main = open(MainActivity.class);
        assertOpens(MonsterActivity.class, tap(main, R.id.monsterLinearLayout));
        assertOpens(PicoActivity.class, tap(main, R.id.picoLinearlayout));
    }

    @Test
    public void shareSendsTextAndImageWhenStorageAllowedElseAsks() {
        // With storage granted, share sends at once and asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity main = open(MainActivity.class);
        assertNull(shadowOf(main).getLastRequestedPermission());
        // Robolectric has no media store: the first image inserted is written here.
        Uri image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // Registering an output stream lets the app's image write succeed at that uri, which the
        // share intent then carries as EXTRA_STREAM.
        shadowOf(main.getContentResolver()).registerOutputStream(image, new ByteArrayOutputStream());
        Intent chooser = tap(main, R.id.shareLinearLayout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The text holds the store link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Once the permissions are denied, the same tap starts a permission request for both of
        // them, in STORAGE order.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, tap(main, R.id.shareLinearLayout).getAction());
        assertArrayEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void linkTilesOpenStorePolicyAndQuiz() {
        MainActivity main = open(MainActivity.class);
        // Rate opens the store page for this package, policy opens a fixed page, and both quiz
        // tiles open the current Qureka link.
        assertViews("http://play.google.com/store/apps/details?id=" + main.getPackageName(), tap(main, R.id.rateLinearLayout));
        assertViews("https://app-policy.example/privacy-policy.html", tap(main, R.id.policyLinearLayout));
        assertViews(qurekaLink(), tap(main, R.id.Quiz1LinearLayout));
        assertViews(qurekaLink(), tap(main, R.id.Quiz2LinearLayout));
    }

    @Test
    public void backFromMainOpensExitAndFinishes() {
        MainActivity main = open(MainActivity.class);
        // Back from Main opens Exit and finishes Main.
        main.onBackPressed();
        assertOpens(ExitActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitYesThanksNoBackToMain() {
        ExitActivity exit = open(ExitActivity.class);
        // Yes leads to Thanks and finishes Exit; No, on a fresh Exit, returns to Main.
        assertOpens(ThanksActivity.class, tap(exit, R.id.YesTextView));
        assertTrue(exit.isFinishing());
        assertOpens(MainActivity.class, tap(open(ExitActivity.class), R.id.NoTextView));
    }

    @Test
    public void thanksClosesAfterThreeSeconds() {
        ThanksActivity thanks = open(ThanksActivity.class);
        // Thanks finishes after 3000 ms: at 2900 ms it is still open, and after 100 ms more, 3000
        // in all on the same looper clock, it has finished.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(thanks.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(thanks.isFinishing());
    }
}
