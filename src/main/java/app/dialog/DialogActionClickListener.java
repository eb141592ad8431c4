/*
 * Routes a click to one of two fragments by an action code fixed at construction: 0 dismisses a
 * PaymentLoadingDialogFragment, and any other value hides a JokeFragment's keyboard. The fragment
 * is cast on each click, so a fragment that does not match its code throws ClassCastException at
 * that point.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.JokeFragment;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public DialogActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaymentLoadingDialogFragment paymentLoadingDialogFragment = (PaymentLoadingDialogFragment) this.fragment;
                paymentLoadingDialogFragment.dismiss();
                return;
            default:
                JokeFragment jokeFragment = (JokeFragment) this.fragment;
                jokeFragment.hideKeyboard();
                return;
        }
    }
}
