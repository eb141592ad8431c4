/*
 * Any click casts the held fragment to PremiumRequiredDialog and dismisses it. The result is the
 * same for every action value, and a fragment of another type makes the cast throw.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * action 0 closes the premium-required dialog.
 */
public final class FragmentButtonListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public FragmentButtonListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = (PremiumRequiredDialog) this.fragment;
        dialog.dismiss();
    }
}
