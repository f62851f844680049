// Stand-in for the AdColony SDK, not served here.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public AdColonyAppOptions() {
    }
}
