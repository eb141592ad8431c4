/*
 * Forwards a tap on a language row to LanguageAdapter's OnLanguageClickListener, passing the whole
 * LanguageItem captured when the row was bound.
 */
package adapters;

import android.view.View;

import com.cyvonex.aia.model.LanguageItem;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageItem language;

    public LanguageClickListener(
            LanguageAdapter adapter,
            LanguageItem language
    ) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onClick(this.language);
    }
}
