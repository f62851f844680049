// Stand-in for the Facebook Audience Network SDK, not served here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Nothing to start here; kept so the app's startup call compiles and runs. */
    public static void initialize(Context context) {
    }
}
