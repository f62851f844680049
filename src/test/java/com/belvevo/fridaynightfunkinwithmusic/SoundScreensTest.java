/*
 * Checks the sound screens under Robolectric. MusicActivity lists the sound ids and names it gets
 * as extras in a two-column grid, and a tap opens PlayActivity with that one sound, which it loops
 * and toggles. MonsterActivity and PicoActivity show a picture loaded by Glide and close on exit.
 * Every test first loads the settings, calls AppSupport.steerTo(2) and makes each media source
 * 1000 ms long, so a sound's end is reached by idling the main looper.
 */
package com.belvevo.fridaynightfunkinwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevo.fridaynightfunkinwithmusic.Activity.MonsterActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.MusicActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.PicoActivity;
import com.belvevo.fridaynightfunkinwithmusic.Activity.PlayActivity;
import com.bumptech.glide.request.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** The sound list, the player and the two character screens. */
@RunWith(RobolectricTestRunner.class)
public class SoundScreensTest {
    /**
     * Three sound resource ids with their names at the same index; MusicActivity gets both arrays
     * as extras.
     */
    private static final int[] SOUNDS = {R.raw.ahh, R.raw.auh, R.raw.bai};
    private static final String[] NAMES = {"AHH", "AUH", "BAI"};

    @Before
    public void setUp() {
        AppSupport.loadSettings();
        AppSupport.steerTo(2);
        // Every media source is reported as 1000 ms long with no preparation delay, so a sound
        // ends one second into playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idles so work posted during startup has run before the test looks at the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static RecyclerView soundList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class)
                .putExtra("Sound", SOUNDS).putExtra("SoundName", NAMES).putExtra("Name", "SFX");
        RecyclerView list = open(MusicActivity.class, intent).findViewById(R.id.soundRecyclerview);
        // A RecyclerView creates view holders only when laid out, so it is measured and laid out
        // by hand at 1000 × 3000 px for findViewHolderForAdapterPosition to return holders instead
        // of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static String nameAt(RecyclerView list, int position) {
        // Throws NullPointerException if the position has no laid-out holder.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.musictextview)).getText().toString();
    }

    @Test
    public void musicListsTheSetsNamesInTwoColumns() {
        RecyclerView list = soundList();
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(SOUNDS.length, list.getAdapter().getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], nameAt(list, i));
        }
    }

    @Test
    public void musicItemTapOpensPlayWithThatSound() {
        RecyclerView list = soundList();
        Activity music = (Activity) list.getContext();
        // Position 1 is the second item, so the extras must be R.raw.auh and AUH, and the set name
        // SFX is passed on unchanged.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent play = shadowOf(music).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(R.raw.auh, play.getIntExtra("Sound", 0));
        assertEquals("AUH", play.getStringExtra("SoundName"));
        assertEquals("SFX", play.getStringExtra("Name"));
    }

    @Test
    public void playLoopsTheSoundShowsItsNameAndPausesAndResumes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("Sound", R.raw.bai).putExtra("SoundName", "BAI").putExtra("Name", "SFX");
        ActivityController<PlayActivity> screen = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        PlayActivity play = screen.get();
        // The player is read from the private field mediaPlayer, so renaming that field breaks
        // this test.
        MediaPlayer player = ReflectionHelpers.getField(play, "mediaPlayer");
        assertEquals(R.raw.bai, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertEquals("BAI", ((TextView) play.findViewById(R.id.nameTextview)).getText().toString());

        // 1500 ms is past the 1000 ms length set in setUp, so the sound has ended once and must
        // have been started again.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue("restarted after completion", player.isPlaying());

        play.findViewById(R.id.playImageview).performClick();
        assertFalse(player.isPlaying());
        play.findViewById(R.id.playImageview).performClick();
        assertTrue(player.isPlaying());

        // Pausing the screen stops playback and resuming starts it again; the tap after resume
        // then pauses, so the button follows the playing state that resume restored.
        screen.pause();
        assertFalse(player.isPlaying());
        screen.resume();
        assertTrue("playing again on return", player.isPlaying());
        play.findViewById(R.id.playImageview).performClick();
        assertFalse(player.isPlaying());
    }

    private static void assertPictureAndExitCloses(Class<? extends Activity> screen)
            throws InterruptedException {
        Activity activity = open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
        ImageView picture = activity.findViewById(R.id.GifImageView);
        // Glide keeps its request on the view it loads into and decodes on its own threads, so the
        // picture is checked once that request has ended.
        Request load = (Request) picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertNotNull(load);
        // Waits at most 250 × 20 ms = 5 s; each pass idles the main looper, where Glide hands back
        // the finished load.
        for (int wait = 0; wait < 250 && load.isRunning(); wait++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(picture.getDrawable());
        // Exit only finishes the screen; no other screen is started.
        activity.findViewById(R.id.ExitTextView).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void monsterShowsPictureAndExitCloses() throws InterruptedException {
        assertPictureAndExitCloses(MonsterActivity.class);
    }

    @Test
    public void picoShowsPictureAndExitCloses() throws InterruptedException {
        assertPictureAndExitCloses(PicoActivity.class);
    }
}
