/*
 * Click listener that performs a back action chosen by index: 0 sends a back press to
 * BuyTokensFragment's activity, and any other index calls goBack on a ToolbarFragment owner.
 */
package app.ui3;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import base.BaseFragment;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int index;
    public final Fragment fragment;

    public ToolbarClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.index) {
            default -> {
                // Arrow cases never fall through, so this default runs only for indexes other than
                // 0 despite being listed first.
                BaseFragment baseFragment = (ToolbarFragment) fragment;
                baseFragment.goBack();
            }
            case 0 -> {
                BuyTokensFragment buyTokensFragment = (BuyTokensFragment) fragment;
                ComponentActivity activity = buyTokensFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }
}
