/*
 * Shows a searchable list of languages in a dialog and reports the one the user taps. The caller
 * passes the languages as a parcelable list under KEY_AVAILABLE_LANGUAGES and must set
 * languageSelectedListener before an item is tapped. onCreateView inflates the layout and fills
 * binding, onViewCreated wires a LanguageAdapter, a LanguageSearchWatcher on the search field and
 * the cancel button through that binding, and onDestroyView clears it. Tapping an item passes its
 * name to the listener and dismisses the dialog.
 */
package app.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageAdapter;
import bindings.LanguagesBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.cyvonex.aia.R;
import com.cyvonex.aia.model.LanguageItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class LanguagesDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView and set to null in onDestroyView, so it is valid only while the view
     * exists.
     */
    public LanguagesBinding binding;

    /**
     * The caller must assign this; a tap on an item while it is unset throws
     * UninitializedPropertyAccessException.
     */
    public LanguageSelectedListener languageSelectedListener;

    public interface LanguageSelectedListener {
        void onLanguageSelected(String language);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 (no title) with the app's dialog theme
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog_MyDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_languages, viewGroup, false);
        // missingId tracks the ID being looked up, so the exception below names the first view the layout
        // lacks. For example, a layout without the recycler view reports recycler_view_languages.
        int missingId = R.id.edit_text_search;
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.edit_text_search);
        if (textInputEditText != null) {
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            if (linearLayout != null) {
                missingId = R.id.recycler_view_languages;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_languages);
                if (recyclerView != null) {
                    missingId = R.id.text_view_cancel;
                    AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.text_view_cancel);
                    if (appCompatButton != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new LanguagesBinding(root, textInputEditText, recyclerView, appCompatButton);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing ID for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        List list;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Android 13 (API 33) added a typed getParcelableArrayList; older versions use the untyped
        // overload, and both read the same key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Bundle arguments = getArguments();
            if (arguments == null) {
                list = null;
            } else {
                ArrayList parcelableArrayList = arguments.getParcelableArrayList("KEY_AVAILABLE_LANGUAGES", LanguageItem.class);
                // The list is copied into a new mutable list; without arguments, or with nothing
                // under the key, list stays null.
                list = parcelableArrayList == null ? null : CollectionsKt.toMutableList(parcelableArrayList);
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments == null) {
                list = null;
            } else {
                ArrayList parcelableArrayList = arguments.getParcelableArrayList("KEY_AVAILABLE_LANGUAGES");
                list = parcelableArrayList == null ? null : CollectionsKt.toMutableList(parcelableArrayList);
            }
        }

        LanguageAdapter.OnLanguageClickListener listener = new LanguageAdapter.OnLanguageClickListener() {
            @Override
            public final void onClick(LanguageItem languageItem) {
                LanguagesDialogFragment languagesDialogFragment = LanguagesDialogFragment.this;
                LanguageSelectedListener languageSelectedListener = languagesDialogFragment.languageSelectedListener;
                if (languageSelectedListener != null) {
                    // The listener receives the name before the dialog is dismissed.
                    languageSelectedListener.onLanguageSelected(languageItem.getName());
                    languagesDialogFragment.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("languageSelectedListener");
                    throw null;
                }
            }
        };
        // The adapter and the search watcher get the same list, so the watcher always filters the
        // full set while the adapter's own list is swapped for matches.
        LanguageAdapter languageAdapter = new LanguageAdapter(list, listener);
        // LinearLayoutManager lays the items out in a vertical list by default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.binding.recyclerViewLanguages.setLayoutManager(linearLayoutManager);
        this.binding.recyclerViewLanguages.setAdapter(languageAdapter);
        LanguageSearchWatcher languageSearchWatcher = new LanguageSearchWatcher(list, languageAdapter);
        this.binding.editTextSearch.addTextChangedListener(languageSearchWatcher);
        // Code 0 makes the cancel button dismiss this dialog.
        FragmentClickListener fragmentClickListener = new FragmentClickListener(this, 0);
        this.binding.textViewCancel.setOnClickListener(fragmentClickListener);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the binding does not outlive the view.
        this.binding = null;
    }

}
