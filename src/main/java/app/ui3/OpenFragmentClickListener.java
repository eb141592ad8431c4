/*
 * Click listener whose index picks the action: index 0 opens TermsFragment above BuyTokensFragment
 * through the activity's fragment manager, and any other index hides the keyboard of a
 * QuestionFragment.
 */
package app.ui3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvonex.aia.R;
import base.BaseFragment;

/**
 * index 0 expects a BuyTokensFragment owner and opens TermsFragment. Every other index expects a
 * QuestionFragment owner; any other owner type throws ClassCastException.
 */
public final class OpenFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment owner;

    public OpenFragmentClickListener(Fragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0 -> {
                BuyTokensFragment buyTokensFragment = (BuyTokensFragment) owner;
                FragmentActivity activity = buyTokensFragment.getActivity();
                // When the owner is detached, getActivity returns null and the click does nothing.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // Adds TermsFragment over the container, with animation and a back stack entry
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // The popup animations apply when this transaction adds TermsFragment; the
                        // two zero pop animations mean popping it back runs without animation.
                        transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                        transaction.setReorderingAllowed(true);
                        transaction.addToBackStack(TermsFragment.class.getName());
                        // add keeps BuyTokensFragment in the container beneath TermsFragment, and
                        // the back stack entry lets Back remove only TermsFragment.
                        transaction.add(R.id.fragment_container_view, new TermsFragment());
                        transaction.commit();
                    }
                }
            }
            default -> {
                // hideKeyboard comes from BaseFragment, but the cast still requires the owner to
                // be a QuestionFragment.
                BaseFragment fragment = (QuestionFragment) owner;
                fragment.hideKeyboard();
            }
        }
    }
}
