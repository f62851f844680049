/*
 * Helpers shared by the Robolectric tests. loadSettings runs SplashActivity through setup and
 * drains the main looper, so its static settings are filled from the database. steerTo sets the
 * Count*Click fields so that count rotation picks one network. read and write go through the
 * FirebaseDatabase client and drain the looper, so each returns only after the operation has run.
 * goOffline removes the active network.
 */
package com.belvevo.fridaynightfunkinwithmusic;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test support: the settings loaded as the app loads them, and the settings database read and
 * written through its client.
 */
public final class AppSupport {

    /**
     * Only static helpers, so no instance is ever made.
     */
    private AppSupport() {
    }

    /** Runs the splash against the seeded database, so that SplashActivity's settings are set. */
    public static ActivityController<SplashActivity> loadSettings() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Draining the main looper lets the database callbacks posted during setup run before the
        // caller reads any settings.
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /**
     * Count-based rotation picks this network (1 FB .. 6 Qureka) on the next navigation tap; the
     * ad stand-ins fill and close at once.
     */
    public static void steerTo(int network) {
        // Exactly one count is 1 and the rest are 0; for example, steerTo(3) leaves only
        // CountAdManagerAdsClick at 1. A value outside 1 to 6 sets all six to 0.
        SplashActivity.CountFBAdsClick = network == 1 ? 1 : 0;
        SplashActivity.CountAdmobAdsClick = network == 2 ? 1 : 0;
        SplashActivity.CountAdManagerAdsClick = network == 3 ? 1 : 0;
        SplashActivity.CountAdColonyAdsClick = network == 4 ? 1 : 0;
        SplashActivity.CountStartAppAdsClick = network == 5 ? 1 : 0;
        SplashActivity.CountQurekaAdsClick = network == 6 ? 1 : 0;
    }

    public static String read(String path) {
        // A one-element array lets the anonymous listener hand the value back. It stays null if
        // the read is cancelled, if the path holds no value, or if the callback has not run by the
        // time the looper is drained.
        String[] value = new String[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Draining delivers the single-value event, so value[0] is set before it is returned.
        ShadowLooper.idleMainLooper();
        return value[0];
    }

    public static void write(String path, String value) {
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
        // Draining lets the write finish before a following read.
        ShadowLooper.idleMainLooper();
    }

    public static void goOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, code that checks connectivity sees the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }
}
