/*
 * Keeps the rooms screen's back button, its two lists, the online-users text and the toolbar view
 * as final fields, set once by the constructor.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_all_rooms: the views RoomsFragment passes to it, in that order.
 */
public final class RoomsBinding {
    public final ConstraintLayout root;
    public final FrameLayout layoutBackButton;
    /**
     * recyclerViewChats and recyclerViewRooms are adjacent RecyclerView parameters. Swapping them
     * at the call site still compiles but points each field at the other's view.
     */
    public final RecyclerView recyclerViewChats;
    public final RecyclerView recyclerViewRooms;
    public final TextView textViewUsersOnline;
    public final View viewToolbar;

    public RoomsBinding(
            ConstraintLayout root,
            FrameLayout layoutBackButton,
            RecyclerView recyclerViewChats,
            RecyclerView recyclerViewRooms,
            TextView textViewUsersOnline,
            View viewToolbar) {
        this.root = root;
        this.layoutBackButton = layoutBackButton;
        this.recyclerViewChats = recyclerViewChats;
        this.recyclerViewRooms = recyclerViewRooms;
        this.textViewUsersOnline = textViewUsersOnline;
        this.viewToolbar = viewToolbar;
    }
}
