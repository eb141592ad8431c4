package app.ui3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.dialog.LanguagesDialogFragment;
import sd.o_2;
import nb.c_2;
import td.b_2;
import td.r_2;
import xa.j_2;

/**
 * Appends the chosen language to the comma-separated text, keeping at most five entries and no
 * duplicates.
 */
public final class TagSelectListener implements LanguagesDialogFragment.LanguageSelectedListener {
    public final TranslationFragment fragment;

    public TagSelectListener(TranslationFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onLanguageSelected(@NonNull String name) {
        String currentText = fragment.binding.textViewLanguages.getText().toString();
        String[] delimiters = {","};
        String delimiter = delimiters[0];
        List lastInputList;
        // Splits the current text by the delimiter
        if (delimiter.length() != 0) {
            lastInputList = r_2.V(0, currentText, delimiter, false);
        } else {
            b_2 ranges = r_2.R(currentText, delimiters, false, 0);
            o_2 rangesIterable = new o_2(ranges);
            ArrayList parts = new ArrayList<>(j_2.w(rangesIterable));
            lastInputList = parts;
            for (c_2 range : (Iterable<c_2>) (Iterable) rangesIterable) {
                parts.add(r_2.X(currentText, range));
            }
        }
        // More than four parts means five are already shown, so a sixth is rejected.
        if (lastInputList.size() > 4) { //limit for tags is 5
            return;
        }
        // Entries after the first carry the space of the ", " separator
        for (Object part : lastInputList) {
            if (part.toString().trim().equals(name)) {
                return;
            }
        }
        // The first name is written with no separator; later names get ", ", which is why the
        // comparison above trims each part.
        if (TextUtils.isEmpty(currentText)) {
            fragment.binding.textViewLanguages.setText(name);
        } else {
            currentText = currentText + ", " + name;
            fragment.binding.textViewLanguages.setText(currentText);
        }
    }
}
