// Stand-in for the AdColony SDK, not served here.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    public AdColonyAdOptions() {
    }
}
