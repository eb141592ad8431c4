/*
 * Routes the splash screen onward when run. KEY_ONBOARDING_INCOMPLETE defaults to true, so an
 * install that never stored it goes to OnboardingActivity, and the splash finishes without any
 * billing call. Otherwise checkEntitlements runs asynchronously and one of adCallback's methods is
 * called: onSuccess at the first active entitlement found, onFailure when none is active, the map
 * is empty, or the check reports an error.
 */
package e;

import android.content.Context;
import android.content.Intent;

import com.cyvonex.aia.SplashActivity;
import com.cyvonex.aia.onboarding.OnboardingActivity;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QEntitlement;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;

import java.util.Map;

/**
 * The delayed splash step (kind 2): a first start opens the onboarding; later starts ask billing for
 * an active subscription and report it to the splash screen's callback.
 */
public final class ActivityAction implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must be a SplashActivity or the cast throws; the anonymous callback below uses
        // this captured local once the check answers.
        SplashActivity activity = (SplashActivity) this.target;
        if (activity.getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE).getBoolean("KEY_ONBOARDING_INCOMPLETE", true)) {
            activity.startActivity(new Intent(activity, OnboardingActivity.class));
            activity.finish();
            return;
        }
        Qonversion.Companion.getSharedInstance().checkEntitlements(new QonversionEntitlementsCallback() {
            @Override
            public void onSuccess(Map<String, QEntitlement> entitlements) {
                for (QEntitlement entitlement : entitlements.values()) {
                    if (entitlement.isActive()) {
                        activity.adCallback.onSuccess();
                        return;
                    }
                }
                activity.adCallback.onFailure();
            }

            @Override
            public void onError(QonversionError error) {
                activity.adCallback.onFailure();
            }
        });
    }
}
