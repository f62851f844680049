// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager), not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** SDK entry point. */
public final class MobileAds {

    private MobileAds() {
    }

    /** Reports completion later on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // The status given is empty, while the SDK's InitializationStatus also offers
                // getAdapterStatusMap.
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
