// Stand-in for the AdColony SDK, not served here.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * A filled interstitial. It can be shown once: show() reports onOpened, then onClosed, later on
 * the main looper, as if the viewer closed it at once; after that (or after destroy()) it counts
 * as expired.
 */
public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean used;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Only show() or destroy() expire it here; AdColony interstitials also expire with time, and
     * onExpiring is never called.
     */
    public boolean isExpired() {
        return used;
    }

    public boolean show() {
        if (used) return false;
        used = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onOpened(this);
            main.post(() -> {
                if (listener != null) listener.onClosed(this);
            });
        });
        return true;
    }

    public boolean destroy() {
        used = true;
        return true;
    }
}
