// Stand-in for the StartApp (Start.io) SDK, not served here.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

/** The medium-rectangle view; it loads as Banner does. */
public class Mrec extends Banner {

    public Mrec(Context context) {
        super(context);
    }

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
