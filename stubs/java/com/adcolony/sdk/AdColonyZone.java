// Stand-in for the AdColony SDK, not served here.
package com.adcolony.sdk;

/** The zone a request did not fill for. */
public class AdColonyZone {
    final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }
}
