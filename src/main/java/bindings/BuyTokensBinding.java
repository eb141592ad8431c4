/*
 * Keeps the buy-tokens screen's views in final fields, so BuyTokensFragment reaches them without
 * looking them up by id. The binding belongs to one view tree; a new tree needs a new binding. The
 * constructor finds nothing and checks nothing, and each argument must have its field's widget
 * type.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding for fragment_buy_tokens: the views BuyTokensFragment passes to it, in that order.
 */
public final class BuyTokensBinding {
    public final ScrollView root;
    public final Button buttonPremiumAccess;
    public final FrameLayout layoutButtonClose;
    public final ProgressBar progressBarInterstitial;
    public final ProgressBar progressBarRewardedInterstitial;
    public final TextView textViewTokensAmount;
    public final View viewToolbar;
    /**
     * Both ad options are AppCompatButton while buttonPremiumAccess is a plain Button, so callers
     * must pass views of exactly these types.
     */
    public final AppCompatButton watchInterstitialAdsOption;
    public final AppCompatButton watchRewardedInterstitialAdsOption;

    /**
     * Stores each reference as given, with no null check. Because the fields are final, a null
     * argument leaves that field null for the binding's whole life.
     */
    public BuyTokensBinding(
            ScrollView root,
            Button buttonPremiumAccess,
            FrameLayout layoutButtonClose,
            ProgressBar progressBarInterstitial,
            ProgressBar progressBarRewardedInterstitial,
            TextView textViewTokensAmount,
            View viewToolbar,
            AppCompatButton watchInterstitialAdsOption,
            AppCompatButton watchRewardedInterstitialAdsOption) {
        this.root = root;
        this.buttonPremiumAccess = buttonPremiumAccess;
        this.layoutButtonClose = layoutButtonClose;
        this.progressBarInterstitial = progressBarInterstitial;
        this.progressBarRewardedInterstitial = progressBarRewardedInterstitial;
        this.textViewTokensAmount = textViewTokensAmount;
        this.viewToolbar = viewToolbar;
        this.watchInterstitialAdsOption = watchInterstitialAdsOption;
        this.watchRewardedInterstitialAdsOption = watchRewardedInterstitialAdsOption;
    }
}
