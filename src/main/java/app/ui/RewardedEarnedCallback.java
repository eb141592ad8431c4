/*
 * Reward listener for the rewarded interstitial: when the user earns the reward it calls addTokens
 * with 200 for the main activity, then onRetry on the listener if one is given.
 */
package app.ui;

import com.cyvonex.aia.MainActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ui3.BuyTokensFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedEarnedCallback implements OnUserEarnedRewardListener {
    public final MainActivity activity;
    public final BuyTokensFragment.StateListener listener;

    public RewardedEarnedCallback(MainActivity activity, BuyTokensFragment.StateListener stateListener) {
        this.activity = activity;
        this.listener = stateListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        MainActivity activity = this.activity;
        // Fails at once if activity is null, before addTokens runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The amount in reward is not read; the 200 is fixed here.
        MainActivity.addTokens(activity, 200);
        BuyTokensFragment.StateListener stateListener = this.listener;
        if (stateListener != null) {
            stateListener.onRetry();
        }
    }
}
