/*
 * Forwards a tap to RoomListAdapter's listener, passing the id of the Room this listener was
 * created with; the room is fixed at construction.
 */
package adapters;

import android.view.View;

import com.cyvonex.aia.model.Room;

public final class RoomClickListener implements View.OnClickListener {
    public final RoomListAdapter adapter;
    public final Room room;

    public RoomClickListener (RoomListAdapter adapter, Room room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onClick(this.room.getId());
    }
}
