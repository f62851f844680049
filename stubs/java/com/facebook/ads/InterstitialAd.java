// Stand-in for the Facebook Audience Network SDK, not served here.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A load answers later on the main looper and goes to whatever listener is set when the answer
 * runs, so the listener may be set after loadAd(). A non-empty placement id fills; an empty or
 * null one gets onError(NO_FILL). show() reports displayed, then dismissed, as if the viewer
 * closed the ad at once. Nothing is reported after destroy().
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        // The context is dropped in this stub; the SDK's InterstitialAd uses it to open the ad's
        // full-screen activity on show.
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        post(() -> {
            if (destroyed) return;
            if (placementId != null && !placementId.isEmpty()) {
                loaded = true;
                if (listener != null) listener.onAdLoaded(this);
            } else if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    public boolean show() {
        if (!isAdLoaded()) return false;
        loaded = false;
        post(() -> {
            if (destroyed) return;
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
            }
            post(() -> {
                if (!destroyed && listener != null) listener.onInterstitialDismissed(this);
            });
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
