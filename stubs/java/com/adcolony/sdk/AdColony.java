// Stand-in for the AdColony SDK, not served here.
package com.adcolony.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Requests answer later on the main looper: a non-empty zone id fills, an empty or null one gets
 * onRequestNotFilled. Ad views are built on the activity last passed to configure(); with none, a
 * view request does not fill.
 */
public final class AdColony {
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    private AdColony() {
    }

    /**
     * Only keeps the activity for later ad views and reports whether one was given; the app id,
     * options and zones are ignored, where AdColony uses them to start its SDK.
     */
    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId,
                                    String... zoneIds) {
        activityRef = new WeakReference<>(activity);
        return activity != null;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        post(() -> {
            if (listener == null) return;
            if (filled(zoneId)) {
                listener.onRequestFilled(new AdColonyInterstitial(listener));
            } else {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
            }
        });
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener,
                                        AdColonyAdSize size, AdColonyAdOptions options) {
        post(() -> {
            if (listener == null) return;
            Context context = activityRef.get();
            if (filled(zoneId) && context != null) {
                listener.onRequestFilled(new AdColonyAdView(context));
            } else {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
            }
        });
        return true;
    }

    private static boolean filled(String zoneId) {
        return zoneId != null && !zoneId.isEmpty();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
