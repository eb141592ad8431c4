/*
 * Lists LanguageItem entries in a RecyclerView with one text view per row, and reports the tapped
 * LanguageItem to the listener given at construction. The languages list may be null, in which
 * case the adapter shows no rows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.LanguageItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnLanguageClickListener listener;
    /**
     * Not final, so it can be replaced after construction; getItemCount and binding both read
     * whatever list is current.
     */
    public List<LanguageItem> languages;

    public static final  class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final TextView checkbox;

        public LanguageViewHolder(View view) {
            super(view);
            this.checkbox = view.findViewById(R.id.checkbox_language);
        }
    }

    public interface OnLanguageClickListener {
        void onClick(LanguageItem language);
    }

    public LanguageAdapter(
            List<LanguageItem> languages,
            OnLanguageClickListener onLanguageClickListener
    ) {
        this.languages = languages;
        this.listener = onLanguageClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType
    ) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_language, viewGroup, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        LanguageViewHolder languageHolder = (LanguageViewHolder) viewHolder;
        // With a null list getItemCount is 0, so binding is not reached; checkNotNull still throws
        // if the element at this position is null.
        LanguageItem language = languages != null ? languages.get(position) : null;
        Intrinsics.checkNotNull(language);
        languageHolder.checkbox.setText(language.getName());
        // The listener is attached to the same text view that shows the name, and it holds the
        // whole LanguageItem, not just its name.
        languageHolder.checkbox.setOnClickListener(new LanguageClickListener(this, language));
    }

    @Override
    public int getItemCount() {
        return languages != null ? languages.size() : 0;
    }
}
