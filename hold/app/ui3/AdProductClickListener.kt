package app.ui3

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.InterstitialLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.cyvonex.aia.MainActivity
import com.cyvonex.aia.R

/**
 * action 0 requires a BuyTokensFragment, any other value a ProductDescriptionFragment; a
 * mismatched pair throws ClassCastException on click.
 */
class AdProductClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                var frag = (fragment as BuyTokensFragment)
                frag.binding.g.visibility = View.INVISIBLE
                frag.binding.c.visibility = View.VISIBLE
                InterstitialAd.load(
                    frag.activity as MainActivity,
                    (frag.activity as MainActivity).getString(R.string.api_key_interstitial_ad_unit),
                    AdRequest.Builder().build(),
                    InterstitialLoadCallback(frag.activity as MainActivity,
                        frag.stateListener))
            }

            else -> {
                val frag = (fragment as ProductDescriptionFragment)
                // First state starts a request, second state shows the loading view
                when (frag.state.ordinal) {
                    // Branching on ordinal ties behaviour to the enum's declaration order;
                    // reordering its constants changes which branch runs.
                    0 -> {
                        // Nothing starts while a load runs or either field is empty, so repeated
                        // clicks send no second request.
                        if (!frag.isLoading() && frag.binding.f.text.isNotEmpty() && frag.binding.e.text.isNotEmpty()) {
                            frag.binding.a.visibility = View.INVISIBLE
                            frag.binding.d.visibility = View.VISIBLE
                            frag.binding.c.isClickable = false
                            frag.lockInput()
                            // Example: e "Shoes" and f "red" give "Product description: Shoes \n
                            // Seed words: red".
                            val prompt = "Product description: ${
                                frag.binding.e.text.toString()
                            } \n" + " Seed words: ${frag.binding.f.text}"
                            val callback =
                                GenerateCallback(frag)
                            frag.openAi.getNames(prompt, callback)
                        }
                    }

                    1 -> {
                        frag.showLoading()
                    }
                }
            }
        }
    }
}
