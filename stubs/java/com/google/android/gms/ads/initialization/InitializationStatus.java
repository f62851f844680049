// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager), not served here.
package com.google.android.gms.ads.initialization;

/** The state of the SDK after initialization. */
public interface InitializationStatus {
}
