/*
 * Handles clicks for two unrelated screens, choosing the behaviour by the kind given at
 * construction and casting target to match. Kind 0 expects a TokensDialog, and any other kind
 * expects an OnboardingActivity. A kind paired with the wrong target fails with ClassCastException
 * on the first click.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.onboarding.NotificationActivity;
import com.cyvonex.aia.onboarding.OnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 closes the tokens dialog; any other kind finishes onboarding
        switch (this.kind) {
            case 0:
                DialogFragment dialog = (TokensDialog) this.target;
                dialog.dismiss();
                return;
            default:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                SharedPreferences sharedPreferences = onboardingActivity.getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026NG, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Setting the incomplete flag to false marks onboarding as done; apply writes in
                // the background, so the next activity starts without waiting for the disk.
                editor.putBoolean("KEY_ONBOARDING_INCOMPLETE", false);
                editor.apply();
                // TIRAMISU is API level 33; devices at or above it see the notification screen
                // first, and older ones go straight to the main screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    onboardingActivity.startActivity(new Intent(onboardingActivity, NotificationActivity.class));
                } else {
                    onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivity.class));
                }
                // finish removes onboarding from the back stack, so Back from the next screen does
                // not return here.
                onboardingActivity.finish();
                return;
        }
    }

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
