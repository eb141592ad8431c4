/*
 * Shows a chat transcript from a list of Message objects, picking a layout from each message's
 * role: assistant, user or anything else. Every layout is bound the same way, by putting the
 * message content into the view with id chat_message.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.Author;
import com.cyvonex.aia.model.Message;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<Message> dataSet;

    public MessageAdapter(ArrayList<Message> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public int getItemViewType(int position) {
        // areEqual accepts a null role without throwing; any role that matches neither constant
        // gives type 2.
        final String role = dataSet.get(position).getRole();
        if (Intrinsics.areEqual(role, Author.ASSISTANT.getRole())) {
            return 0;
        } else {
            if (Intrinsics.areEqual(role, Author.USER.getRole())) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType
    ) {
        // getItemViewType only returns 0, 1 or 2, so one of the branches below always replaces
        // this blank placeholder view.
        View view =  new View(viewGroup.getContext());
        if (viewType == 0) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_chat_anthropic, viewGroup, false);
        } else {
            if (viewType == 1) {
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_chat_user, viewGroup, false);
            } else {
                if (viewType == 2) {
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_chat_empty, viewGroup, false);
                }
            }
        }

        // All three layouts share one holder class, so each must contain a TextView with id
        // chat_message for binding to set text.
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding ignores the view type; only the content text changes between rows.
        final String content = dataSet.get(position).getContent();
        ((MessageViewHolder) viewHolder).text.setText(content);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public MessageViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.chat_message);
        }
    }
}
