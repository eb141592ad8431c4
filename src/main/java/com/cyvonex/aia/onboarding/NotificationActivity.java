/*
 * Shows the notification prompt and registers the permission launcher as a field initializer,
 * which meets the AndroidX rule that registration happen before the activity is started. When the
 * request returns, granted or not, the callback starts MainActivity and finishes this activity, so
 * back does not lead here again. The two buttons receive this activity through a
 * DialogClickListener and a NavigationClickListener, both with kind 2.
 */
package com.cyvonex.aia.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;

import app.dialog.DialogClickListener;
import app.dialog.NavigationClickListener;

/**
 * Asks for the notification permission after the onboarding (API 33 and up); either answer, or
 * skipping, opens the main screen.
 */
public final class NotificationActivity extends AppCompatActivity {
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        findViewById(R.id.button_allow).setOnClickListener(new DialogClickListener(2, this));
        findViewById(R.id.button_skip).setOnClickListener(new NavigationClickListener(2, this));
    }
}
