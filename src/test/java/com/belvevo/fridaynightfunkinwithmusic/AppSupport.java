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

    private AppSupport() {
    }

    /** Runs the splash against the seeded database, so that SplashActivity's settings are set. */
    public static ActivityController<SplashActivity> loadSettings() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** Every navigation tap then runs an AdMob interstitial, which fills and closes at once. */
    public static void showAdmobOnEveryTap() {
        SplashActivity.CountFBAdsClick = 0;
        SplashActivity.CountAdmobAdsClick = 1;
        SplashActivity.CountAdManagerAdsClick = 0;
        SplashActivity.CountAdColonyAdsClick = 0;
        SplashActivity.CountStartAppAdsClick = 0;
        SplashActivity.CountQurekaAdsClick = 0;
    }

    public static String read(String path) {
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
        ShadowLooper.idleMainLooper();
        return value[0];
    }

    public static void write(String path, String value) {
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
        ShadowLooper.idleMainLooper();
    }

    public static void goOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }
}
