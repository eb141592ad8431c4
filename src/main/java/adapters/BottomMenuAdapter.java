/*
 * Shows the bottom menu list from MenuItem.Companion.getMenuItems() in a RecyclerView. Every row
 * uses one layout except the last, which gets a separate image-only layout. getItemViewType picks
 * the type by position, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * casts to that holder and fills it. Each bound row gets a fresh click listener that reports the
 * row's MenuItem id back through the listener given to the constructor.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.MenuItem;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BottomMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OnItemClickListener listener;
    public final ArrayList<MenuItem> items;

    public BottomMenuAdapter(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        // The list is fetched once here, so positions, view types and the item count all read this
        // same list.
        this.items = MenuItem.Companion.getMenuItems();
    }

    // The last item gets its own layout (view type 0).
    public int getItemViewType(int position) {
        // getLastIndex is size minus one, so with four items it is 3: position 3 gives type 0 and
        // positions 0 to 2 give type 1.
        int itemLast = CollectionsKt.getLastIndex(this.items);
        return (position != itemLast) ? 1 : 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bottom_last, parent, false);
            return new BottomLastViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bottom, parent, false);
            return new BottomItemViewHolder(view);
        }
    }

    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        MenuItem item = items.get(position);

        // The casts below match because onCreateViewHolder builds a BottomLastViewHolder exactly
        // for type 0 and a BottomItemViewHolder for any other type.
        if (viewHolder.getItemViewType() == 0) {
            BottomLastViewHolder bottomLastViewHolder = (BottomLastViewHolder) viewHolder;
            bottomLastViewHolder.image.setOnClickListener(new BottomLastClickListener(this, item));
        } else {
            BottomItemViewHolder bottomItemViewHolder = (BottomItemViewHolder) viewHolder;
            // getTitle and getSubTitle are string resource ids, resolved through the view's
            // context; getImage is used as a drawable resource id.
            bottomItemViewHolder.title.setText(
                    bottomItemViewHolder.title.getContext().getText(item.getTitle())
            );
            bottomItemViewHolder.subtitle.setText(
                    bottomItemViewHolder.subtitle.getContext().getText(item.getSubTitle())
            );
            bottomItemViewHolder.image.setImageResource(item.getImage());
            // The last-row branch only sets a click listener, while regular rows also get text and
            // an image. A new listener is made on every bind, so a reused holder reports the item
            // it currently shows.
            bottomItemViewHolder.startButton.setOnClickListener(new BottomItemClickListener(this, item));
        }
    }

    public int getItemCount() {
        return this.items.size();
    }

    public static final class BottomItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView subtitle;
        public final ImageView image;
        public final Button startButton;

        public BottomItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text_view_title);
            subtitle = view.findViewById(R.id.text_view_subtitle);
            image = view.findViewById(R.id.image_view_item);
            startButton = view.findViewById(R.id.button_start);
        }
    }

    public static final class BottomLastViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public BottomLastViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image_view_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MenuItem.ItemId itemId);
    }
}
