package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;
import com.cyvonex.aia.onboarding.NotificationActivity;

import app.ui3.JokeFragment;
import app.ui3.TermsFragment;
import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * action 0 expects a PremiumRequiredDialog, 1 a JokeFragment, and anything else a
 * NotificationActivity; target must match or the cast throws.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                PremiumRequiredDialog premiumRequiredDialog = (PremiumRequiredDialog) obj;
                int noAction = PremiumRequiredDialog.NO_ACTION;
                Intrinsics.f(premiumRequiredDialog, "this$0");
                premiumRequiredDialog.b();
                FragmentActivity activity = premiumRequiredDialog.getActivity();
                // The activity is read after the dialog call. If it is no longer attached,
                // TermsFragment is not opened.
                if (activity != null) {
                    int enterAnim = R.anim.abc_popup_enter;
                    int exitAnim = R.anim.abc_popup_exit;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        BackStackRecord transaction = new BackStackRecord(fragmentManager);
                        transaction.d(enterAnim, exitAnim, 0, 0);
                        transaction.p = true;
                        transaction.c(TermsFragment.class.getName());
                        TermsFragment termsFragment = new TermsFragment();
                        transaction.h(R.id.fragment_container_view, termsFragment, null, 1);
                        transaction.f();
                    }
                }
                return;
            case 1:
                JokeFragment jokeFragment = (JokeFragment) obj;
                int defaultIndex = JokeFragment.defaultIndex;
                Intrinsics.f(jokeFragment, "this$0");
                ((BaseFragment) jokeFragment).resetState();
                return;
            default:
                NotificationActivity notificationActivity = (NotificationActivity) obj;
                int defaultId = NotificationActivity.DEFAULT_ID;
                Intrinsics.f(notificationActivity, "this$0");
                notificationActivity.startActivity(new Intent(notificationActivity, MainActivity.class));
                // finish() comes after starting MainActivity, so Back does not return to this
                // screen.
                notificationActivity.finish();
                return;
        }
    }
}
