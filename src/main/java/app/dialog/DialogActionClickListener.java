package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.JokeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * action 0 expects a PaymentLoadingDialogFragment; any other value expects a JokeFragment and only
 * hides its keyboard. A fragment of the wrong type throws ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public DialogActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                PaymentLoadingDialogFragment paymentLoadingDialogFragment = (PaymentLoadingDialogFragment) fragment;
                int requestId = PaymentLoadingDialogFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(paymentLoadingDialogFragment, "this$0");
                paymentLoadingDialogFragment.dismiss();
                return;
            default:
                JokeFragment jokeFragment = (JokeFragment) fragment;
                int defaultIndex = JokeFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(jokeFragment, "this$0");
                jokeFragment.hideKeyboard();
                return;
        }
    }
}
