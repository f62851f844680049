/*
 * Initializes the Facebook Audience Network, StartApp and Google Mobile Ads SDKs once, when the
 * application process is created and before any activity starts. It also turns off StartApp's own
 * splash screen.
 */
package com.belvevo.fridaynightfunkinwithmusic;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        StartAppAd.disableSplash();
        // The completion callback is empty, so nothing waits for Mobile Ads initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }
}
