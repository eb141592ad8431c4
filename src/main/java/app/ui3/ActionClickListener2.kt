/*
 * Handles a click in one of two ways, chosen by the type given at construction. One way copies the
 * response text of an InstagramPostFragment to the clipboard. The other opens a language picker
 * for a TranslationFragment, filled from the locales that the system assets offer.
 */
package app.ui3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.dialog.LanguagesDialogFragment
import base.BaseFragment
import com.cyvonex.aia.model.LanguageItem
import java.util.Locale

/**
 * The fragment must match the type: InstagramPostFragment for CAPTION and TranslationFragment for
 * any other value, because each branch casts to that class.
 */
class ActionClickListener2(private val fragment: BaseFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            CAPTION -> {
                val activity = fragment.activity
                val clipboardManager =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("label", (fragment as InstagramPostFragment).binding!!.textViewResponse.text.toString())
                clipboardManager.setPrimaryClip(clipData)
            }
            else -> {
                val languages: MutableList<LanguageItem> = mutableListOf()
                val localeTags = mutableListOf<String>()
                localeTags.addAll(Resources.getSystem().assets.locales)
                localeTags.forEach {
                    val locale = Locale.forLanguageTag(it)
                    // Tags become English language names, so region and script are lost: en-US and
                    // en-GB both become English.
                    languages.add(LanguageItem(locale.getDisplayLanguage(Locale.ENGLISH)))
                }
                val languagesDialog = LanguagesDialogFragment()
                languagesDialog.arguments = Bundle().apply {
                    // Repeats are removed as LanguageItem equality defines them, and then names
                    // that came out empty are dropped. The Bundle needs an ArrayList, so the
                    // result is copied into one.
                    putParcelableArrayList("KEY_AVAILABLE_LANGUAGES", ArrayList(languages.distinct().filter { it.name.isNotEmpty() }))
                }
                // A chosen language goes to a TagSelectListener bound to the same
                // TranslationFragment.
                languagesDialog.languageSelectedListener = TagSelectListener(fragment as TranslationFragment)
                languagesDialog.show(fragment.requireActivity().supportFragmentManager, LanguagesDialogFragment::class.java.name)
            }
        }
    }
    companion object {
        private const val CAPTION = 0
    }
}
