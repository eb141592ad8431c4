package app.ui3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.s_2;

import com.cyvonex.aia.R;
import base.BaseFragment;

/**
 * index 0 expects a BuyTokensFragment owner and opens the popup. Every other index expects a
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
            // Without an activity or fragment manager the tap does nothing.
            case 0 -> {
                BuyTokensFragment bFragment = (BuyTokensFragment) owner;
                int idValue = BuyTokensFragment.initialIndex;
                s_2 activity = bFragment.getActivity();
                if (activity != null) {
                    g0_2 supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // Adds the popup fragment over the container, with animation and a back stack entry
                        a_2 transaction = new a_2(supportFragmentManager);
                        transaction.d(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                        transaction.p = true;
                        transaction.c(PopupFragment.class.getName());
                        transaction.h(R.id.fragment_container_view, new PopupFragment(), null, 1);
                        transaction.f();
                    }
                }
            }
            // Arrow cases never fall through, so index 0 does not also run this branch.
            default -> {
                BaseFragment fragment = (QuestionFragment) owner;
                int idValue = QuestionFragment.DEFAULT_ID;
                fragment.onSecondaryAction();
            }
        }
    }
}
