package com.belvevo.fridaynightfunkinwithmusic.AdsHelper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to AdmobAdsHelper. Only ON_START is handled, and the onAny pass is
 * ignored.
 */
public class AdmobAdsHelper_LifecycleAdapter implements GeneratedAdapter {
    public final AdmobAdsHelper mReceiver;

    public AdmobAdsHelper_LifecycleAdapter(AdmobAdsHelper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip when onStart was already delivered through this logger
                // Bit 1 marks onStart as delivered for this logger, so a logger shared across
                // observers runs onStart at most once.
                boolean alreadyCalled = !logger.approveCall("onStart", 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
