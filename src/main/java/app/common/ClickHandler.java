/*
 * Takes the TokensDialog held in target and fetches its host MainActivity while the dialog is
 * still attached. It then dismisses the dialog and opens a new BuyTokensFragment, tagged with that
 * class's name.
 */
package app.common;

import android.view.View;

import com.cyvonex.aia.MainActivity;

import app.dialog.TokensDialog;
import app.ui3.BuyTokensFragment;

/**
 * kind 1 closes the tokens dialog and opens the token purchase screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TokensDialog dialog = (TokensDialog) this.target;
        MainActivity activity = (MainActivity) dialog.requireActivity();
        dialog.dismiss();
        activity.openFragment(new BuyTokensFragment(), BuyTokensFragment.class.getName());
    }
}
