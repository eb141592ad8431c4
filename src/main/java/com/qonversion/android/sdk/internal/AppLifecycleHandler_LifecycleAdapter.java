/*
 * Routes lifecycle events from an observed owner to AppLifecycleHandler: ON_START calls
 * onMoveToForeground and ON_STOP calls onMoveToBackground. Every other event, and every dispatch
 * with onAny set, does nothing.
 */
package com.qonversion.android.sdk.internal;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleHandler_LifecycleAdapter implements GeneratedAdapter {
    final AppLifecycleHandler mReceiver;

    public AppLifecycleHandler_LifecycleAdapter(AppLifecycleHandler appLifecycleHandler) {
        this.mReceiver = appLifecycleHandler;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        // With a logger present, approveCall can refuse a repeated call of the same method during
        // one dispatch; without a logger every matching event is delivered.
        boolean hasLogger = methodCallsLogger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || methodCallsLogger.approveCall("onMoveToForeground", 1)) {
                    this.mReceiver.onMoveToForeground();
                }
            } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || methodCallsLogger.approveCall("onMoveToBackground", 1))) {
                this.mReceiver.onMoveToBackground();
            }
        }
    }
}
