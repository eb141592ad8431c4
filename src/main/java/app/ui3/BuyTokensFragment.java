/*
 * Builds the view binding by looking up each required view by id. It then attaches listeners to
 * the close button, the premium button and the two ad buttons, and shows the token balance. The
 * balance depends on SubscriptionPreferences: subscribers see an infinity sign, and everyone else
 * sees the integer stored under KEY_TOKENS_AMOUNT in the TOKENS preferences, or 50 when nothing is
 * stored. The stateListener field lets other code make the ad options visible again and redraw the
 * balance without recreating the view.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.cyvonex.aia.R;

import bindings.BuyTokensBinding;
import kotlin.jvm.internal.Intrinsics;
import preferences.SubscriptionPreferences;

/**
 * Shows the token balance, a premium-access button and two ad options for earning tokens. The
 * binding exists only between onCreateView and onDestroyView. Every use dereferences it directly,
 * so touching it outside that window throws.
 */
public final class BuyTokensFragment extends Fragment {
    public final SubscriptionPreferences subscriptions = new SubscriptionPreferences();
    public BuyTokensBinding binding;
    /**
     * The callbacks reach the binding through the enclosing fragment, so they read whichever
     * binding exists when they are called, not one captured when the listener was created.
     */
    public final StateListener stateListener = new StateListener() {
        // Shows the ad option buttons again and hides their progress bars.
        @Override
        public final void showLoading() {
            BuyTokensFragment.this.binding.watchInterstitialAdsOption.setVisibility(View.VISIBLE);
            BuyTokensFragment.this.binding.progressBarInterstitial.setVisibility(View.INVISIBLE);
            BuyTokensFragment.this.binding.watchRewardedInterstitialAdsOption.setVisibility(View.VISIBLE);
            BuyTokensFragment.this.binding.progressBarRewardedInterstitial.setVisibility(View.INVISIBLE);
        }

        // Reads the balance from preferences again, so a value written elsewhere appears without
        // rebuilding the view.
        @Override
        public final void onRetry() {
            BuyTokensFragment.this.updateTokensAmount();
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_buy_tokens, container, false);
        // id always holds the id currently being checked, so the exception at the end names the
        // first view that was not found.
        int id = R.id.button_close;
        // The lookups run in a fixed order and stop at the first null. Each success moves id on to
        // the next view, e.g. a missing progress_bar_interstitial leaves id at that value.
        ImageView buttonClose = (ImageView) root.findViewById(R.id.button_close);
        if (buttonClose != null) {
            id = R.id.button_premium_access;
            Button buttonPremiumAccess = (Button) root.findViewById(R.id.button_premium_access);
            if (buttonPremiumAccess != null) {
                id = R.id.buy_second_option_description;
                TextView buySecondOptionDescription = (TextView) root.findViewById(R.id.buy_second_option_description);
                if (buySecondOptionDescription != null) {
                    id = R.id.layout_button_close;
                    FrameLayout layoutButtonClose = (FrameLayout) root.findViewById(R.id.layout_button_close);
                    if (layoutButtonClose != null) {
                        id = R.id.layout_tokens_amount;
                        LinearLayout layoutTokensAmount = (LinearLayout) root.findViewById(R.id.layout_tokens_amount);
                        if (layoutTokensAmount != null) {
                            id = R.id.progress_bar_interstitial;
                            ProgressBar progressBarInterstitial = (ProgressBar) root.findViewById(R.id.progress_bar_interstitial);
                            if (progressBarInterstitial != null) {
                                id = R.id.progress_bar_rewarded_interstitial;
                                ProgressBar progressBarRewardedInterstitial = (ProgressBar) root.findViewById(R.id.progress_bar_rewarded_interstitial);
                                if (progressBarRewardedInterstitial != null) {
                                    id = R.id.text_view_current_balance;
                                    TextView textViewCurrentBalance = (TextView) root.findViewById(R.id.text_view_current_balance);
                                    if (textViewCurrentBalance != null) {
                                        id = R.id.text_view_get_tokens_for_free;
                                        TextView textViewGetTokensForFree = (TextView) root.findViewById(R.id.text_view_get_tokens_for_free);
                                        if (textViewGetTokensForFree != null) {
                                            id = R.id.text_view_tokens_amount;
                                            TextView textViewTokensAmount = (TextView) root.findViewById(R.id.text_view_tokens_amount);
                                            if (textViewTokensAmount != null) {
                                                id = R.id.text_view_tokens_required;
                                                TextView textViewTokensRequired = (TextView) root.findViewById(R.id.text_view_tokens_required);
                                                if (textViewTokensRequired != null) {
                                                    id = R.id.view_toolbar;
                                                    View viewToolbar = root.findViewById(R.id.view_toolbar);
                                                    if (viewToolbar != null) {
                                                        id = R.id.watch_interstitial_ads_option;
                                                        AppCompatButton watchInterstitialAdsOption = (AppCompatButton) root.findViewById(R.id.watch_interstitial_ads_option);
                                                        if (watchInterstitialAdsOption != null) {
                                                            id = R.id.watch_rewarded_interstitial_ads_option;
                                                            AppCompatButton watchRewardedInterstitialAdsOption = (AppCompatButton) root.findViewById(R.id.watch_rewarded_interstitial_ads_option);
                                                            if (watchRewardedInterstitialAdsOption != null) {
                                                                id = R.id.watch_rewarded_interstitial_ads_option_description;
                                                                TextView watchRewardedDescription = (TextView) root.findViewById(R.id.watch_rewarded_interstitial_ads_option_description);
                                                                if (watchRewardedDescription != null) {
                                                                    // The root is cast to ScrollView, so the top element
                                                                    // of the layout must be a ScrollView or this throws
                                                                    // ClassCastException.
                                                                    this.binding = new BuyTokensBinding((ScrollView) root, buttonPremiumAccess, layoutButtonClose, progressBarInterstitial, progressBarRewardedInterstitial, textViewTokensAmount, viewToolbar, watchInterstitialAdsOption, watchRewardedInterstitialAdsOption);
                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the saved numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here, after onCreateView has built the binding they read.
        this.binding.layoutButtonClose.setOnClickListener(new ToolbarClickListener(this, 0));
        this.binding.buttonPremiumAccess.setOnClickListener(new OpenFragmentClickListener(this, 0));
        this.binding.watchInterstitialAdsOption.setOnClickListener(new AdProductClickListener(this, 0));
        this.binding.watchRewardedInterstitialAdsOption.setOnClickListener(new AdSubscriptionClickListener(this, 0));
        // Shows the balance as soon as the view is ready.
        updateTokensAmount();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can stay on the back stack after its views are destroyed. Dropping the
        // binding lets those views go, and the next onCreateView builds a new one.
        this.binding = null;
    }
    
    /**
     * Needs an attached fragment, because requireContext and requireActivity throw
     * IllegalStateException otherwise. It also needs a live binding.
     */
    public final void updateTokensAmount() {
        String amountText;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // A subscription takes priority over any stored balance, e.g. a subscriber with 12 stored
        // tokens still sees the infinity sign.
        if (SubscriptionPreferences.isSubscribed(context)) {
            amountText = getString(R.string.character_infinity);
        } else {
            Context activityContext = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity()");
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = activityContext.getSharedPreferences("TOKENS", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026NS, Context.MODE_PRIVATE)");
            // With no stored value the text reads "50". A stored 7 is shown as "7".
            amountText = String.valueOf(sharedPreferences.getInt("KEY_TOKENS_AMOUNT", 50));
        }
        Intrinsics.checkNotNullExpressionValue(amountText, "if (preferences.getSubsc\u2026y()).toString()\n        }");
        BuyTokensBinding buyTokensBinding = this.binding;
        // Throws NullPointerException if this runs after onDestroyView has cleared the binding.
        Intrinsics.checkNotNull(buyTokensBinding);
        buyTokensBinding.textViewTokensAmount.setText(amountText);
    }

    /**
     * Implemented here by the stateListener field. onRetry redraws the balance, and showLoading
     * makes both ad options visible and hides their progress bars.
     */
    public interface StateListener {
        void onRetry();

        void showLoading();
    }
}
