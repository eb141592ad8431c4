/*
 * Appends a language picked in LanguagesDialogFragment to the comma-separated list in
 * TranslationFragment's textViewLanguages, ignoring duplicates and picks beyond five names.
 */
package app.ui3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import app.dialog.LanguagesDialogFragment;
import kotlin.text.StringsKt;

public final class TagSelectListener implements LanguagesDialogFragment.LanguageSelectedListener {
    public final TranslationFragment fragment;

    public TagSelectListener(TranslationFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onLanguageSelected(@NonNull String name) {
        String currentText = fragment.binding.textViewLanguages.getText().toString();
        // Splits the current text by the delimiter
        List currentNames = StringsKt.split(currentText, new String[]{","}, false, 0);
        if (currentNames.size() > 4) { //limit for tags is 5
            return;
        }
        // Entries after the first carry the space of the ", " separator
        for (Object part : currentNames) {
            // With "A, B", picking "B" matches the trimmed " B" and returns; picking "C" reaches
            // the append and gives "A, B, C".
            if (part.toString().trim().equals(name)) {
                return;
            }
        }
        if (TextUtils.isEmpty(currentText)) {
            fragment.binding.textViewLanguages.setText(name);
        } else {
            currentText = currentText + ", " + name;
            fragment.binding.textViewLanguages.setText(currentText);
        }
    }
}
