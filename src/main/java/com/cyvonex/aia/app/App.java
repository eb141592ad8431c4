/*
 * Initializes the Qonversion SDK in subscription-management launch mode as the application process
 * starts, before any activity is created.
 */
package com.cyvonex.aia.app;

import android.app.Application;

import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.QonversionConfig;
import com.qonversion.android.sdk.dto.QLaunchMode;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        QonversionConfig config = new QonversionConfig.Builder(this, "YOUR_QONVERSION_PROJECT_KEY", QLaunchMode.SubscriptionManagement).build();
        Qonversion.Companion.initialize(config);
    }
}
