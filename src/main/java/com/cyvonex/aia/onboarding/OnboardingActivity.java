/*
 * Sets its layout and gives the finish button a DispatchClickListener of kind 1 that holds this
 * activity; what happens on finish is decided inside that listener.
 */
package com.cyvonex.aia.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvonex.aia.R;

import app.dialog.DispatchClickListener;

/**
 * First-start introduction; its finish button marks the onboarding done and moves on.
 */
public final class OnboardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        findViewById(R.id.button_finish).setOnClickListener(new DispatchClickListener(1, this));
    }
}
