/*
 * Keeps the languages dialog's root, search field, language list and cancel control as final
 * fields, stored exactly as passed with no lookup and no null check.
 */
package bindings;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for dialog_languages: the views LanguagesDialogFragment passes to it, in that order.
 */
public final class LanguagesBinding {
    public final ConstraintLayout root;
    public final TextInputEditText editTextSearch;
    public final RecyclerView recyclerViewLanguages;
    /**
     * The field is typed AppCompatButton, so the caller must pass a view of that type.
     */
    public final AppCompatButton textViewCancel;

    public LanguagesBinding(
            ConstraintLayout root,
            TextInputEditText editTextSearch,
            RecyclerView recyclerViewLanguages,
            AppCompatButton textViewCancel) {
        this.root = root;
        this.editTextSearch = editTextSearch;
        this.recyclerViewLanguages = recyclerViewLanguages;
        this.textViewCancel = textViewCancel;
    }
}
