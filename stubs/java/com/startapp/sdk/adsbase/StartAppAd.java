// Stand-in for the StartApp (Start.io) SDK, not served here.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Interstitial. loadAd always fills, answering later on the main looper. showAd of a loaded ad
 * reports adDisplayed, then adHidden, as if the viewer closed it at once; showAd without a loaded
 * ad reports adNotDisplayed.
 */
public class StartAppAd extends Ad {
    private boolean loaded;

    /** Keeps nothing from the context, so it is safe in an activity field initializer. */
    public StartAppAd(Context context) {
    }

    /**
     * The body is empty in this stub; in the SDK this turns off the splash ad shown at launch.
     */
    public static void disableSplash() {
    }

    public boolean loadAd(AdEventListener listener) {
        post(() -> {
            loaded = true;
            if (listener != null) listener.onReceiveAd(this);
        });
        return true;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            post(() -> {
                if (listener != null) listener.adNotDisplayed(this);
            });
            return false;
        }
        loaded = false;
        post(() -> {
            if (listener != null) listener.adDisplayed(this);
            post(() -> {
                if (listener != null) listener.adHidden(this);
            });
        });
        return true;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
