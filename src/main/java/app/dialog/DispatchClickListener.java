package app.dialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.onboarding.NotificationActivity;
import com.cyvonex.aia.onboarding.OnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two unrelated screens, chosen by kind. target must be a TokensDialog
 * for kind 0 and an OnboardingActivity otherwise, or the cast throws ClassCastException.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // kind 0 closes the tokens dialog; any other kind finishes onboarding
        switch (i) {
            case 0:
                DialogFragment dialog = (TokensDialog) obj;
                int i2 = TokensDialog.NO_ACTION;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                OnboardingActivity onboardingActivity = (OnboardingActivity) obj;
                int i3 = OnboardingActivity.NO_ACTION;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                SharedPreferences sharedPreferences = onboardingActivity.getSharedPreferences("ONBOARDING", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026NG, Context.MODE_PRIVATE)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Written before leaving the screen; apply() queues the write and does not wait
                // for the disk.
                edit.putBoolean("KEY_ONBOARDING_INCOMPLETE", false);
                edit.apply();
                // From API 33 on, posting notifications needs a runtime permission, so only those
                // devices go to NotificationActivity first.
                if (Build.VERSION.SDK_INT >= 33) {
                    onboardingActivity.startActivity(new Intent(onboardingActivity, NotificationActivity.class));
                } else {
                    onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivity.class));
                }
                // Finishing removes onboarding from the back stack.
                onboardingActivity.finish();
                return;
        }
    }

    public DispatchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
