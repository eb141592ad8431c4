/*
 * Shows the screen listing chat characters and prompt rooms and opens the matching screen when one
 * is tapped. onCreateView inflates the layout and collects its required views into a RoomsBinding,
 * failing with the missing view's resource name; onViewCreated then wires a horizontal list of
 * chats to ChatListAdapter and a vertical, divider-separated list of rooms to RoomListAdapter.
 * Taps come back through the two listener fields: a chat opens ChatWithUserFragment with the
 * character's code as KEY_USER_ID, and a room opens the fragment chosen by the menu item's
 * ordinal. Every navigation uses the same transaction shape, adding the new fragment on top in
 * fragment_container_view and putting it on the back stack.
 */
package app.ui3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import adapters.ChatListAdapter;
import adapters.RoomListAdapter;
import bindings.RoomsBinding;
import app.chat.ChatCharacter;
import clicks.FragmentBackClickListener;
import com.cyvonex.aia.R;
import com.cyvonex.aia.model.MenuItem;
import kotlin.jvm.internal.Intrinsics;

public final class RoomsFragment extends Fragment {

    /**
     * Handed to ChatListAdapter in onViewCreated; as an inner class it opens screens through this
     * fragment's activity.
     */
    public final OnChatSelectedListener chatListener = new OnChatSelectedListener();

    /**
     * Handed to RoomListAdapter in onViewCreated to turn a tapped room into a screen change.
     */
    public final OnMenuItemSelectedListener menuListener = new OnMenuItemSelectedListener();

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    public RoomsBinding binding;

    private final class OnChatSelectedListener implements ChatListAdapter.OnChatClickListener {
        @Override
        public void onClick(ChatCharacter.CharacterId id) {
            Intrinsics.checkNotNullParameter(id, "id");
            FragmentActivity activity = RoomsFragment.this.getActivity();
            // getActivity returns null once the fragment is detached; a tap arriving then is
            // silently ignored.
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment chatFragment = new ChatWithUserFragment();
                    Bundle extras = new Bundle();
                    // The character's code travels in the arguments bundle under KEY_USER_ID; the
                    // room in case 1 below uses the same key with a fixed value instead.
                    extras.putInt("KEY_USER_ID", id.code);
                    chatFragment.setArguments(extras);
                    // Enter and exit animations play when the chat opens; the two zeros mean no
                    // animation when it is popped off the back stack.
                    transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                    // Allows the FragmentManager to reorder and merge operations within this
                    // transaction for smoother transitions.
                    transaction.setReorderingAllowed(true);
                    // The back stack entry, named after the fragment class, makes the back button
                    // undo this add and uncover the rooms list.
                    transaction.addToBackStack(chatFragment.getClass().getName());
                    // add() puts the new fragment into fragment_container_view on top of what is
                    // already there. It does not replace this screen.
                    transaction.add(R.id.fragment_container_view, chatFragment);
                    // commit is asynchronous, and it throws IllegalStateException if called after
                    // the activity has saved its state.
                    transaction.commit();
                }
            }
        }
    }

    private final class OnMenuItemSelectedListener implements RoomListAdapter.MenuItemListener {
        @Override
        public void onClick(MenuItem.ItemId id) {
            Intrinsics.checkNotNullParameter(id, "id");
            // The mapping depends on the declaration order of MenuItem.ItemId: ordinal 0 opens
            // QuestionFragment, 1 a chat, 2 TranslationFragment, 3 InterviewFragment, 4
            // ProductNameFragment, 5 InstagramPostFragment and 6 JokeFragment. Reordering the enum
            // changes which screen each room opens, and any ordinal above 6 does nothing.
            switch (id.ordinal()) {
                // The order of the case labels has no effect; ordinal 5 is simply handled first.
                case 5: {
                    FragmentActivity activity = RoomsFragment.this.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment postFragment = new InstagramPostFragment();
                            transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                            transaction.setReorderingAllowed(true);
                            transaction.addToBackStack(postFragment.getClass().getName());
                            // Like the other rooms, the new screen is added on top and placed on
                            // the back stack.
                            transaction.add(R.id.fragment_container_view, postFragment);
                            transaction.commit();
                        }
                    }
                    break;
                }
                // QuestionFragment is opened without arguments.
                case 0: {
                    FragmentActivity activity = RoomsFragment.this.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment questionFragment = new QuestionFragment();
                            transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                            transaction.setReorderingAllowed(true);
                            transaction.addToBackStack(questionFragment.getClass().getName());
                            transaction.add(R.id.fragment_container_view, questionFragment);
                            transaction.commit();
                        }
                    }
                    break;
                }
                case 1: {
                    FragmentActivity activity = RoomsFragment.this.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Bundle bundle = new Bundle();
                            // Unlike a tapped chat, this room always sends the fixed value 9 as
                            // KEY_USER_ID.
                            bundle.putInt("KEY_USER_ID", 9);
                            Fragment chatFragment = new ChatWithUserFragment();
                            chatFragment.setArguments(bundle);
                            transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                            transaction.setReorderingAllowed(true);
                            transaction.addToBackStack(chatFragment.getClass().getName());
                            transaction.add(R.id.fragment_container_view, chatFragment);
                            transaction.commit();
                        }
                    }
                    break;
                }
                // Each remaining room repeats the same transaction with a different argument-free
                // fragment.
                case 2: {
                    FragmentActivity activity = RoomsFragment.this.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment translationFragment = new TranslationFragment();
                            transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                            transaction.setReorderingAllowed(true);
                            transaction.addToBackStack(translationFragment.getClass().getName());
                            transaction.add(R.id.fragment_container_view, translationFragment);
                            transaction.commit();
                        }
                    }
                    break;
                }
                case 3: {
                    FragmentActivity activity = RoomsFragment.this.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment interviewFragment = new InterviewFragment();
                            transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                            transaction.setReorderingAllowed(true);
                            transaction.addToBackStack(interviewFragment.getClass().getName());
                            transaction.add(R.id.fragment_container_view, interviewFragment);
                            transaction.commit();
                        }
                    }
                    break;
                }
                case 4: {
                    FragmentActivity activity = RoomsFragment.this.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment productNameFragment = new ProductNameFragment();
                            transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                            transaction.setReorderingAllowed(true);
                            transaction.addToBackStack(productNameFragment.getClass().getName());
                            transaction.add(R.id.fragment_container_view, productNameFragment);
                            transaction.commit();
                        }
                    }
                    break;
                }
                case 6: {
                    FragmentActivity activity = RoomsFragment.this.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment jokeFragment = new JokeFragment();
                            transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0);
                            transaction.setReorderingAllowed(true);
                            transaction.addToBackStack(jokeFragment.getClass().getName());
                            transaction.add(R.id.fragment_container_view, jokeFragment);
                            transaction.commit();
                        }
                    }
                    break;
                }
                // Any other ordinal falls here and leaves the screen unchanged.
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the framework adds the returned root to the container.
        View view = inflater.inflate(R.layout.fragment_all_rooms, container, false);
        // As each lookup runs, id is reassigned first, so a failed check leaves the missing view's
        // ID behind for the message below; e.g. a missing recycler_view_rooms leaves id at
        // R.id.recycler_view_rooms.
        int id = R.id.layout_back_button;
        FrameLayout layoutBackButton = (FrameLayout) view.findViewById(id);
        if (layoutBackButton != null) {
            RecyclerView recyclerViewChats = (RecyclerView) view.findViewById(id = R.id.recycler_view_chats);
            if (recyclerViewChats != null) {
                RecyclerView recyclerViewRooms = (RecyclerView) view.findViewById(id = R.id.recycler_view_rooms);
                if (recyclerViewRooms != null) {
                    // text_view_chat_with and text_view_prompts must exist but are not kept in the
                    // binding.
                    if ((TextView) view.findViewById(id = R.id.text_view_chat_with) != null) {
                        if ((TextView) view.findViewById(id = R.id.text_view_prompts) != null) {
                            TextView textViewUsersOnline = (TextView) view.findViewById(id = R.id.text_view_users_online);
                            if (textViewUsersOnline != null) {
                                View viewToolbar = view.findViewById(id = R.id.view_toolbar);
                                if (viewToolbar != null) {
                                    // The layout's root must be a ConstraintLayout or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new RoomsBinding(root, layoutBackButton, recyclerViewChats,
                                            recyclerViewRooms, textViewUsersOnline, viewToolbar);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the saved ID goes into
        // the exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView chatsRecycler = binding.recyclerViewChats;
        Intrinsics.checkNotNullExpressionValue(chatsRecycler, "binding.recyclerViewChats");
        Context chatsContext = requireContext();
        // Chats scroll sideways in a single row, in adapter order.
        chatsRecycler.setLayoutManager(new LinearLayoutManager(chatsContext, LinearLayoutManager.HORIZONTAL, false));
        chatsRecycler.setAdapter(new ChatListAdapter(chatListener));
        TextView textViewUsersOnline = binding.textViewUsersOnline;
        ChatCharacter.CharacterId[] characterIds = ChatCharacter.CharacterId.values();
        // Subtraction binds before string concatenation here, so with 10 CharacterId values the
        // text reads 9 online, one fewer than the number of values.
        String onlineText = characterIds.length - 1 + " online";
        textViewUsersOnline.setText(onlineText);
        RecyclerView roomsRecycler = binding.recyclerViewRooms;
        Intrinsics.checkNotNullExpressionValue(roomsRecycler, "binding.recyclerViewRooms");
        Context roomsContext = requireContext();
        // Rooms form a vertical list separated by dividers.
        LinearLayoutManager roomsLayoutManager = new LinearLayoutManager(roomsContext, LinearLayoutManager.VERTICAL, false);
        int dividerId = R.drawable.divider;
        Context context = requireContext();
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // If the divider drawable cannot be loaded, the decoration keeps its default drawable
        // taken from the theme's list divider.
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), dividerId);
        if (dividerDrawable != null) {
            decoration.setDrawable(dividerDrawable);
        }
        roomsRecycler.addItemDecoration(decoration);
        roomsRecycler.setLayoutManager(roomsLayoutManager);
        roomsRecycler.setAdapter(new RoomListAdapter(menuListener));
        // The back button gets its listener only after both lists are configured; the listener
        // receives this fragment.
        binding.layoutBackButton.setOnClickListener(new FragmentBackClickListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views; the adapters are recreated on the next onViewCreated,
        // while the two listener fields stay the same objects.
        binding = null;
    }
}
