/*
 * Handles three kinds of click by an action code and a target cast to the type that code expects.
 * Code 0 closes a PremiumRequiredDialog and opens the terms screen over the current content, 1
 * sends a JokeFragment back, and any other code moves from NotificationActivity to MainActivity.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;
import com.cyvonex.aia.onboarding.NotificationActivity;

import app.ui3.JokeFragment;
import app.ui3.TermsFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PremiumRequiredDialog premiumRequiredDialog = (PremiumRequiredDialog) this.target;
                premiumRequiredDialog.dismiss();
                // If the dialog is no longer attached to an activity, there is no fragment manager
                // to use and nothing is opened.
                FragmentActivity activity = premiumRequiredDialog.getActivity();
                if (activity != null) {
                    int enterAnim = R.anim.abc_popup_enter;
                    int exitAnim = R.anim.abc_popup_exit;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The enter and exit animations play when the terms screen is added; the
                        // two zeros mean no animation when it is popped.
                        transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
                        transaction.setReorderingAllowed(true);
                        transaction.addToBackStack(TermsFragment.class.getName());
                        TermsFragment termsFragment = new TermsFragment();
                        // add keeps the current fragment underneath, and the back stack entry lets
                        // Back remove the terms screen again.
                        transaction.add(R.id.fragment_container_view, termsFragment);
                        transaction.commit();
                    }
                }
                return;
            case 1:
                JokeFragment jokeFragment = (JokeFragment) this.target;
                jokeFragment.goBack();
                return;
            default:
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                notificationActivity.startActivity(new Intent(notificationActivity, MainActivity.class));
                // finish removes NotificationActivity from the task, so Back from MainActivity
                // does not return to it.
                notificationActivity.finish();
                return;
        }
    }
}
