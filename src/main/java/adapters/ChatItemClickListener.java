/*
 * Forwards a tap on a chat row's avatar to ChatListAdapter's OnChatClickListener, passing the
 * CharacterId of the Chat captured at bind time.
 */
package adapters;

import android.view.View;

import com.cyvonex.aia.model.Chat;

public final class ChatItemClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final Chat chat;

    public ChatItemClickListener(ChatListAdapter adapter, Chat chat) {
        this.adapter = adapter;
        this.chat = chat;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onClick(this.chat.getId());
    }
}
