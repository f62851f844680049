// Stand-in for the Facebook Audience Network SDK, not served here.
package com.facebook.ads;

/**
 * The SDK's NativeAdListener also declares onMediaDownloaded; this stub declares no method of its
 * own.
 */
public interface NativeAdListener extends AdListener {
}
