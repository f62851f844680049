// Stand-in for the Google Mobile Ads SDK (AdMob / Ad Manager), not served here.
package com.google.android.gms.ads;

/** An error reported by the SDK. */
public class AdError {
    /**
     * This stub lacks the SDK's getCode, getMessage and getDomain getters.
     */
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
