/*
 * Walks the app from its launcher activity. Each step builds the activity named by the current
 * intent, using that intent, and prints its simple name. It then advances the main looper by four
 * seconds so that delayed transitions fire, and follows the next activity the screen started. The
 * loop ends when a screen starts nothing.
 */
package com.belvevo.fridaynightfunkinwithmusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: does the host's part. The settings database stand-in is seeded from the file that
 * the system property firebase.database.seed names (the build points it at stubs/data). It opens
 * the launcher activity of the manifest, with the manifest's application, and follows each screen
 * that the app opens, printing its name.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, through the package manager.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            // The class name in the intent's component is loaded and must be an Activity subclass,
            // or asSubclass throws.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println(screen.getSimpleName());
            // Four seconds covers timed steps such as a splash delay; a screen that waits longer
            // would end the walk early.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            // getNextStartedActivity returns null when no start is queued, which ends the loop;
            // only the first start of each screen is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
