/*
 * Lists a fixed set of chat characters in a RecyclerView, each row showing an avatar, a name and,
 * for premium chats, a premium badge. The constructor builds the whole list in display order, so a
 * row's position is its index in chats. onBindViewHolder reads each Chat's name and avatar as
 * resource ids. It then attaches a ChatItemClickListener to the avatar, which reports the chat's
 * CharacterId to the listener passed in. One layout serves every row.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatCharacter;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.Chat;

import java.util.ArrayList;

public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the three views looked up once from item_chat, so binding reads these fields instead
     * of searching the layout again.
     */
    public static final class ChatViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatar;
        public final TextView name;
        public final ImageView premium;

        public ChatViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.image_view_avatar);
            name = view.findViewById(R.id.text_view_name);
            premium = view.findViewById(R.id.image_view_premium);
        }
    }

    /**
     * Receives only the character id, not the Chat, so a click carries no name, avatar or premium
     * flag.
     */
    public interface OnChatClickListener {
        void onClick(ChatCharacter.CharacterId id);
    }

    public final OnChatClickListener listener;
    /**
     * Filled in the constructor; its order is the on-screen order, and getItemCount returns its
     * size.
     */
    public final ArrayList<Chat> chats;

    public ChatListAdapter(OnChatClickListener onChatClickListener) {
        this.listener = onChatClickListener;

        // Each Chat below takes a string resource for the name, a drawable resource for the
        // avatar, the CharacterId that getId returns, and the premium flag. onBindViewHolder reads
        // these back through getName, getAvatar, getId and isPremium.
        this.chats = new ArrayList<>();

        // The first nine entries pass false. The entries from the olivia one onward pass true.
        this.chats.add(
                new Chat(
                        R.string.user_lily,
                        R.drawable.avatar_lily,
                        ChatCharacter.CharacterId.LILY,
                        false
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_miss_brown,
                        R.drawable.avatar_miss_brown,
                        ChatCharacter.CharacterId.MISS_BROWN,
                        false
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_oliver,
                        R.drawable.avatar_oliver,
                        ChatCharacter.CharacterId.OLIVER,
                        false
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_mason,
                        R.drawable.avatar_mason,
                        ChatCharacter.CharacterId.MASON,
                        false
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_lucas,
                        R.drawable.avatar_lucas,
                        ChatCharacter.CharacterId.LUCAS,
                        false
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_shroud,
                        R.drawable.avatar_shroud,
                        ChatCharacter.CharacterId.SHROUD,
                        false
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_kirobo,
                        R.drawable.avatar_kirobo,
                        ChatCharacter.CharacterId.KIROBO,
                        false
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_william,
                        R.drawable.avatar_william,
                        ChatCharacter.CharacterId.WILLIAM,
                        false
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_henry,
                        R.drawable.avatar_henry,
                        ChatCharacter.CharacterId.HENRY,
                        false
                )
        );
        // Olivia sits at index 9, so in this list of nineteen, indexes 9 through 18 show the
        // premium badge.
        this.chats.add(
                new Chat(
                        R.string.user_olivia,
                        R.drawable.avatar_olivia,
                        ChatCharacter.CharacterId.OLIVIA,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_waylon,
                        R.drawable.avatar_waylon,
                        ChatCharacter.CharacterId.WAYLON,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_charlotte,
                        R.drawable.avatar_charlotte,
                        ChatCharacter.CharacterId.CHARLOTTE,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_alien,
                        R.drawable.avatar_alien,
                        ChatCharacter.CharacterId.ALIEN,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_emily,
                        R.drawable.avatar_emily,
                        ChatCharacter.CharacterId.EMILY,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_zen,
                        R.drawable.avatar_zen,
                        ChatCharacter.CharacterId.ZEN,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_ektor,
                        R.drawable.avatar_ektor,
                        ChatCharacter.CharacterId.EKTOR,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_andrew,
                        R.drawable.avatar_andrew,
                        ChatCharacter.CharacterId.ANDREW,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_amanda,
                        R.drawable.avatar_amanda,
                        ChatCharacter.CharacterId.AMANDA,
                        true
                )
        );
        this.chats.add(
                new Chat(
                        R.string.user_megumi,
                        R.drawable.avatar_megumi,
                        ChatCharacter.CharacterId.MEGUMI,
                        true
                )
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType
    ) {
        // Every position uses the same item_chat layout, since the adapter never overrides
        // getItemViewType.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_chat, viewGroup, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        // Holders are marked not recyclable, so RecyclerView does not put one bound for a row into
        // its pool for reuse at another position.
        viewHolder.setIsRecyclable(false);
        Chat chat = this.chats.get(position);
        ChatViewHolder holder = (ChatViewHolder) viewHolder;
        // getAvatar is a drawable resource id, and AppCompatResources resolves it with the row's
        // context, including vector drawables.
        Drawable avatar = AppCompatResources.getDrawable(holder.itemView.getContext(), chat.getAvatar());
        holder.avatar.setImageDrawable(avatar);
        holder.name.setText(holder.itemView.getContext().getResources().getString(chat.getName()));
        // Only the visible state is set here; for a non-premium chat the badge keeps whatever
        // visibility the view already has.
        if (chat.isPremium()) {
            holder.premium.setVisibility(View.VISIBLE);
        }
        // The only listener set here goes on the avatar image, so in this code a tap on the name
        // does not report the chat.
        holder.avatar.setOnClickListener(new ChatItemClickListener(this, chat));
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }
}
