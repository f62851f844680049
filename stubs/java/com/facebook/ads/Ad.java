// Stand-in for the Facebook Audience Network SDK, not served here.
package com.facebook.ads;

/** Common type of every ad this stand-in can load. */
public interface Ad {
    void loadAd();

    void destroy();
}
