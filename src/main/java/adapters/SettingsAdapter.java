/*
 * Shows a list of SettingsItem that the caller supplies, one item_settings row each. The
 * constructor keeps a reference to that list and does not copy it. A later change to the list
 * therefore appears only once the adapter is notified. Binding a row sets its name and image and a
 * lambda that passes the item's GlobalItemId to the listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.SettingsItem;

import java.util.ArrayList;

/**
 * One row per settings item, with its name and icon. A tap on a row reports the item's id.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OnItemClickListener listener;
    public final ArrayList<SettingsItem> items;

    public SettingsAdapter(OnItemClickListener listener, ArrayList<SettingsItem> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_settings, viewGroup, false);
        return new SettingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsItem item = items.get(position);
        // The cast holds because onCreateViewHolder only makes a SettingsViewHolder.
        SettingsViewHolder holder = (SettingsViewHolder) viewHolder;
        holder.name.setText(item.getName());
        holder.image.setImageResource(item.getImage());
        // The lambda captures this position's item; rebinding a recycled row swaps in a lambda for
        // its new item.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class SettingsViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final ImageView image;

        public SettingsViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.text_view_title);
            image = view.findViewById(R.id.image_view_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SettingsItem.GlobalItemId id);
    }
}
