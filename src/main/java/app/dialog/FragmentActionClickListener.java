package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.InterviewFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * action 0 expects a NotificationPermissionDialogFragment; any other value expects an
 * InterviewFragment and goes back. A fragment of the wrong type throws ClassCastException
 * on click.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                NotificationPermissionDialogFragment fragment1 = (NotificationPermissionDialogFragment) fragment;
                int requestId = NotificationPermissionDialogFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                fragment1.dismiss();
                return;
            default:
                InterviewFragment fragment2 = (InterviewFragment) fragment;
                int defaultIndex = InterviewFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.goBack();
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
