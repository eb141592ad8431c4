package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.InterviewFragment;

/**
 * action 0 expects a NotificationPermissionDialogFragment; any other value expects an
 * InterviewFragment and goes back. A fragment of the wrong type throws ClassCastException
 * on click.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NotificationPermissionDialogFragment dialog = (NotificationPermissionDialogFragment) this.fragment;
                dialog.dismiss();
                return;
            default:
                InterviewFragment interviewFragment = (InterviewFragment) this.fragment;
                interviewFragment.goBack();
                return;
        }
    }

    public FragmentActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;
    public final Fragment fragment;
}
