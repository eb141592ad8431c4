/*
 * Feeds a RecyclerView a fixed list of seven rooms, built once in the constructor. Each Room pairs
 * a title and subtitle string resource, an icon drawable and a MenuItem.ItemId. onCreateViewHolder
 * inflates item_room into a RoomViewHolder, which looks up its three views once. onBindViewHolder
 * copies one Room into those views and attaches a RoomClickListener built from this adapter and
 * that room. Both listener and rooms are public fields, so that click listener can read them.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.MenuItem;
import com.cyvonex.aia.model.Room;

import java.util.ArrayList;

/**
 * One row per room that has a screen. A tap on a row reports the room's id.
 */
public final class RoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuItemListener listener;
    /**
     * Add order is display order: position 0 shows QUESTION and position 6 shows JOKE_GENERATOR.
     * getItemCount returns this list's size, so there are always seven rows.
     */
    public final ArrayList<Room> rooms = new ArrayList<>();

    public RoomListAdapter(MenuItemListener listener) {
        this.listener = listener;
        rooms.add(new Room(R.string.room_question_title, R.string.room_question_subtitle, R.drawable.ic_question, MenuItem.ItemId.QUESTION));
        rooms.add(new Room(R.string.room_chat_title, R.string.room_chat_subtitle, R.drawable.ic_chat, MenuItem.ItemId.CHAT));
        rooms.add(new Room(R.string.room_translation_title, R.string.room_translation_subtitle, R.drawable.ic_translate, MenuItem.ItemId.TRANSLATION));
        rooms.add(new Room(R.string.room_interview_title, R.string.room_interview_subtitle, R.drawable.ic_interview, MenuItem.ItemId.INTERVIEW));
        rooms.add(new Room(R.string.room_product_name_title, R.string.room_product_name_subtitle, R.drawable.ic_product_name, MenuItem.ItemId.PRODUCT_NAME_GENERATOR));
        rooms.add(new Room(R.string.room_instagram_post_maker_title, R.string.room_instagram_post_maker_subtitle, R.drawable.ic_instagram_post, MenuItem.ItemId.INSTAGRAM_POST));
        rooms.add(new Room(R.string.room_joke_generator_title, R.string.room_joke_generator_subtitle, R.drawable.ic_lol, MenuItem.ItemId.JOKE_GENERATOR));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_room, viewGroup, false);
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Room room = rooms.get(position);
        // The cast holds because the adapter has one view type and onCreateViewHolder only ever
        // makes a RoomViewHolder.
        RoomViewHolder holder = (RoomViewHolder) viewHolder;
        holder.title.setText(room.getTitle());
        holder.subtitle.setText(room.getSubTitle());
        holder.icon.setImageResource(room.getIcon());
        // A new listener on every bind replaces the one left on a recycled row, so a tap reports
        // the room shown now and not one bound earlier.
        holder.itemView.setOnClickListener(new RoomClickListener(this, room));
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public static final class RoomViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView subtitle;
        public final ImageView icon;

        public RoomViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text_view_title);
            subtitle = view.findViewById(R.id.text_view_subtitle);
            icon = view.findViewById(R.id.image_view_item);
        }
    }

    public interface MenuItemListener {
        void onClick(MenuItem.ItemId id);
    }
}
