/*
 * Shows an array of prompt strings as a RecyclerView list and reports the tapped prompt's text to
 * the listener given at construction. The array is used as given, so its length is the row count
 * and its order is the display order.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.aia.R;

public final class PromptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OnPromptClickListener listener;
    public final String[] prompts;

    public PromptAdapter(String[] prompts, OnPromptClickListener promptClickListener) {
        this.prompts = prompts;
        this.listener = promptClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType
    ) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_prompt, viewGroup,false);
        return new PromptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        String prompt = prompts[position];
        PromptViewHolder holder = (PromptViewHolder) viewHolder;
        holder.text.setText(prompt);
        // The click target is the row's layout_prompt container, not only the text, and the
        // listener carries the prompt string itself.
        holder.layout.setOnClickListener(new PromptClickListener(this, prompt));
    }

    @Override
    public int getItemCount() {
        return prompts.length;
    }

    public static final class PromptViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;
        /**
         * Typed as ViewGroup, so the view with id layout_prompt must be a ViewGroup or this
         * assignment throws a ClassCastException.
         */
        public final ViewGroup layout;

        public PromptViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text_view_prompt);
            layout = view.findViewById(R.id.layout_prompt);
        }
    }

    public interface OnPromptClickListener {
        void onClick(String prompt);
    }
}
