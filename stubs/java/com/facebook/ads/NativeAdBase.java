// Stand-in for the Facebook Audience Network SDK, not served here.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared load logic of NativeAd and NativeBannerAd: the answer comes later on the main looper;
 * a non-empty placement id fills, an empty or null one gets onError(NO_FILL).
 */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean destroyed;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (placementId != null && !placementId.isEmpty()) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /** Fixed stand-in headline naming the placement. */
    public String getAdHeadline() {
        // Unlike the SDK, where this gives the loaded ad's headline, this stub builds it from the
        // placement id, even without a load.
        return "Sponsored: " + placementId;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
