/*
 * Filters a language list as the user types and shows the matches in a LanguageAdapter; only
 * onTextChanged does any work, replacing the adapter's list with a new one and refreshing it.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import adapters.LanguageAdapter;
import com.cyvonex.aia.model.LanguageItem;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class LanguageSearchWatcher implements TextWatcher {
    public final List<LanguageItem> languages;
    public final LanguageAdapter adapter;

    public LanguageSearchWatcher(List<LanguageItem> list, LanguageAdapter languageAdapter) {
        this.languages = list;
        this.adapter = languageAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ArrayList matches;
        // Filtering always starts from the full list, which is never changed, so deleting
        // characters widens the results again.
        List<LanguageItem> list = this.languages;
        if (list != null) {
            matches = new ArrayList();
            for (LanguageItem language : list) {
                // This is a case-insensitive substring test: the query "EN" keeps English and
                // French, and an empty query keeps every language.
                if (StringsKt.contains(language.getName(), String.valueOf(charSequence), true)) {
                    matches.add(language);
                }
            }
        } else {
            matches = null;
        }
        // With no list there is nothing to filter, and the adapter keeps what it showed before.
        if (matches == null) {
            return;
        }
        LanguageAdapter languageAdapter = this.adapter;
        languageAdapter.languages = matches;
        languageAdapter.notifyDataSetChanged();
    }
}
