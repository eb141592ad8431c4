/*
 * Handles clicks for two kinds of fragment, chosen by action. Action 0 hides the interstitial ad
 * option, shows its progress bar and starts an interstitial ad load. The load's callback receives
 * the hosting MainActivity and the fragment's stateListener. Any other action drives a
 * ProductNameFragment: in its first state a click builds a prompt from two text fields and
 * requests names, and in its second state a click goes back. Views are changed before each
 * asynchronous call starts.
 */
package app.ui3

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.InterstitialLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.cyvonex.aia.MainActivity
import com.cyvonex.aia.R

/**
 * action 0 requires a BuyTokensFragment, any other value a ProductNameFragment; a
 * mismatched pair throws ClassCastException on click.
 */
class AdProductClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val frag = (fragment as BuyTokensFragment)
                frag.binding.watchInterstitialAdsOption.visibility = View.INVISIBLE
                frag.binding.progressBarInterstitial.visibility = View.VISIBLE
                // The ad unit id comes from a string resource, and frag.activity is cast to
                // MainActivity three times, so the fragment must be attached to a MainActivity or
                // the cast fails.
                InterstitialAd.load(
                    frag.activity as MainActivity,
                    (frag.activity as MainActivity).getString(R.string.api_key_interstitial_ad_unit),
                    AdRequest.Builder().build(),
                    InterstitialLoadCallback(frag.activity as MainActivity,
                        frag.stateListener))
            }

            else -> {
                val frag = (fragment as ProductNameFragment)
                // First state starts a request, second state goes back
                when (frag.state.ordinal) {
                    0 -> {
                        // A request starts only when it is not blocked and both fields hold text;
                        // otherwise the click does nothing and shows no message.
                        if (!frag.isRequestBlocked() && frag.binding.editTextSeedWords.text.isNotEmpty() && frag.binding.editTextDescription.text.isNotEmpty()) {
                            frag.binding.imageViewSend.visibility = View.INVISIBLE
                            frag.binding.progressBar.visibility = View.VISIBLE
                            // Hiding the send icon, showing the progress bar and making layoutSend
                            // unclickable all happen before the request is sent.
                            frag.binding.layoutSend.isClickable = false
                            // onRequestStarted runs before getNames, so its effects are in place
                            // before any callback result arrives.
                            frag.onRequestStarted()
                            // Example: description "Shoes" and seed words "red" give "Product
                            // description: Shoes \n Seed words: red".
                            val prompt = "Product description: ${
                                frag.binding.editTextDescription.text.toString()
                            } \n" + " Seed words: ${frag.binding.editTextSeedWords.text}"
                            val callback =
                                GenerateCallback(frag)
                            // GenerateCallback is built around this fragment and receives whatever
                            // getNames produces for the prompt.
                            frag.openAiApi.getNames(prompt, callback)
                        }
                    }

                    // Any ordinal other than 0 or 1 matches neither branch, so the click does
                    // nothing.
                    1 -> {
                        frag.goBack()
                    }
                }
            }
        }
    }
}
