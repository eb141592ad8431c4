/*
 * Shows the splash layout, then posts an ActivityAction built with this activity to run on the
 * main thread after a short delay. The adCallback field holds the two outcomes that end the
 * splash: each stores a subscribed flag through SubscriptionPreferences, opens MainActivity and
 * finishes this activity.
 */
package com.cyvonex.aia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import e.ActivityAction;

import pa.AdCallback;

import preferences.SubscriptionPreferences;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {
    public final SubscriptionPreferences adsHelper = new SubscriptionPreferences();
    /**
     * The two branches differ only in the flag they store. Calling finish() after startActivity
     * removes the splash from the back stack, so Back from MainActivity cannot return here.
     */
    public final AdCallback adCallback = new AdCallback() {
        @Override
        public final void onFailure() {
            SplashActivity activity = SplashActivity.this;
            activity.adsHelper.getClass();
            SubscriptionPreferences.setSubscribed(activity, false);
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }

        @Override
        public final void onSuccess() {
            SplashActivity activity = SplashActivity.this;
            activity.adsHelper.getClass();
            SubscriptionPreferences.setSubscribed(activity, true);
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The 300 ms delay is counted on the main looper, so the action runs on the UI thread
        // after the layout has been set.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityAction(2, this), 300L);
    }
}
