// Stand-in for the StartApp (Start.io) SDK, not served here.
package com.startapp.sdk.adsbase;

/** Type the ad callbacks report. */
public abstract class Ad {
}
