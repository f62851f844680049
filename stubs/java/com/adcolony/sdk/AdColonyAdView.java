// Stand-in for the AdColony SDK, not served here.
package com.adcolony.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Plain view holding a filled banner or MREC. */
public class AdColonyAdView extends FrameLayout {
    public AdColonyAdView(Context context) {
        super(context);
    }

    public AdColonyAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
