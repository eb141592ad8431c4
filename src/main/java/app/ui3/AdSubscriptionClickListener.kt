/*
 * Handles clicks for two kinds of fragment, chosen by action. Action 0 treats the fragment as a
 * BuyTokensFragment and loads a rewarded interstitial ad. Any other value treats it as a
 * TermsFragment and starts a subscription purchase. That path first checks that a subscription
 * type was picked, then shows a payment loading dialog. It then asks Qonversion for products
 * through a ProductsCallback, which gets the activity, the fragment's paymentUpdateListener and a
 * product id that matches the chosen radio button. A fragment of the wrong type for its action
 * throws ClassCastException on click.
 */
package app.ui3

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.billing.ProductsCallback
import app.dialog.PaymentLoadingDialogFragment
import app.ui.RewardedLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.qonversion.android.sdk.Qonversion
import com.cyvonex.aia.MainActivity
import com.cyvonex.aia.R

class AdSubscriptionClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val frag = (fragment as BuyTokensFragment)
                // Hides the rewarded option and shows its progress bar before the ad request;
                // RewardedLoadCallback receives the fragment's stateListener.
                frag.binding.watchRewardedInterstitialAdsOption.visibility = View.INVISIBLE
                frag.binding.progressBarRewardedInterstitial.visibility = View.VISIBLE
                // The ad unit id comes from a string resource; frag.activity must be a
                // MainActivity for these casts to succeed.
                RewardedInterstitialAd.load(
                    frag.activity as MainActivity,
                    (frag.activity as MainActivity).getString(R.string.api_key_rewarded_interstitial_ad_unit),
                    AdRequest.Builder().build(),
                    RewardedLoadCallback(
                        frag.activity as MainActivity, frag.stateListener
                    )
                )
            }

            else -> {
                val frag = (fragment as TermsFragment)
                // When no type is selected, only a short toast appears; no dialog is shown and no
                // request is made.
                if (frag.subscriptionType == null) {
                    Toast.makeText(
                        frag.requireContext(),
                        frag.getString(R.string.lacks_subscription_type),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The dialog is shown before the products request, using the dialog class name
                    // as its fragment tag.
                    frag.loadingDialog.show(
                        frag.requireActivity().supportFragmentManager,
                        PaymentLoadingDialogFragment::class.java.name
                    )
                    val subscriptionType = frag.subscriptionType
                    val listener = frag.paymentUpdateListener


                    // subscriptionType holds a radio button view id: R.id.radio_week gives
                    // "weekly_subscription" and R.id.radio_month gives "monthly_subscription". Any
                    // other id matches neither branch, so no products request is made.
                    when (subscriptionType) {
                        R.id.radio_week -> {
                            Qonversion.sharedInstance.products(
                                ProductsCallback(
                                    frag.requireActivity(), listener, "weekly_subscription"
                                )
                            )
                        }

                        R.id.radio_month -> {
                            Qonversion.sharedInstance.products(
                                ProductsCallback(
                                    frag.requireActivity(), listener, "monthly_subscription"
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
