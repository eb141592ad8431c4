/*
 * Serves two screens, chosen by kind: kind 1 casts target to InstagramPostFragment and calls
 * goBack, and any other value casts it to TranslationFragment and copies its response text to the
 * clipboard. A target that does not match kind throws ClassCastException when clicked.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui3.InstagramPostFragment
import app.ui3.TranslationFragment

class ActionClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
                1 -> {
                    target as InstagramPostFragment
                    target.goBack()
                }

                else -> {
                    target as TranslationFragment
                    target.apply {

                        // This throws NullPointerException if binding is null at click time.
                        val messageText = binding!!.textViewResponse.text

                        val clipboard: ClipboardManager =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", messageText)
                        clipboard.setPrimaryClip(clip)

                    }
                }
        }
    }
}
