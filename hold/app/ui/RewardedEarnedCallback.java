package app.ui;

import com.cyvonex.aia.MainActivity;

import app.ui3.BuyTokensFragment;

import ib.Intrinsics;

/**
 * Grants 200 tokens when the user earns the reward.
 */
public final class RewardedEarnedCallback implements l4.m_2 {
    public final MainActivity activity;
    public final BuyTokensFragment.StateListener listener;

    public RewardedEarnedCallback(MainActivity activity, BuyTokensFragment.StateListener stateListener) {
        this.activity = activity;
        this.listener = stateListener;
    }

    @Override
    public final void a(o2.e_2 reward) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MainActivity.addTokens(activity, 200);
        BuyTokensFragment.StateListener stateListener = this.listener;
        // The listener may be null. Tokens are still granted, but no retry runs.
        if (stateListener != null) {
            stateListener.onRetry();
        }
    }
}
