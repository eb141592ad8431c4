/*
 * Exercises the rooms list and the character chat of MainActivity under Robolectric, with a local
 * server answering each message with "Echo: " plus its text. start only brings up the server, so
 * each test can set the subscription preference before it starts the activity itself. openRooms,
 * openChat and send navigate and post through the real views. stored reads the saved conversation
 * from the app's database on a worker thread. The tests cover the premium characters, a
 * subscriber's chat being saved and reloaded, the premium prompt for a non-subscriber, and
 * clearing a chat, including across an activity recreation.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cyvonex.aia.AppTestSupport;
import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;
import com.cyvonex.aia.model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import app.chat.ChatCharacter;
import app.dialog.PremiumRequiredDialog;
import app.dialog.UserInfoDialog;
import app.service.OpenAiStandInServer;
import bindings.ChatWithUserBinding;
import preferences.SubscriptionPreferences;

@RunWith(RobolectricTestRunner.class)
public class RoomsAndChatTest {
    private OpenAiStandInServer server;
    /**
     * Assigned inside each test rather than in start, so a test can first write
     * SubscriptionPreferences and then start the activity.
     */
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private RoomsFragment openRooms() {
        RecyclerView menu = activity.findViewById(R.id.recycler_view_menu);
        // The rooms entry is the menu's last row, found from the adapter's item count; tapping its
        // image opens the rooms list.
        AppTestSupport.row(menu, menu.getAdapter().getItemCount() - 1).findViewById(R.id.image_view_item).performClick();
        AppTestSupport.idle();
        return (RoomsFragment) AppTestSupport.top(activity);
    }

    /** Taps the avatar at position of the rooms' character list; returns the loaded chat. */
    private ChatWithUserFragment openChat(RoomsFragment rooms, int position) {
        // Tapping the avatar opens the chat. Its messages load asynchronously, so the helper waits
        // until the message list has an adapter before returning.
        AppTestSupport.row(rooms.binding.recyclerViewChats, position).findViewById(R.id.image_view_avatar).performClick();
        AppTestSupport.idle();
        ChatWithUserFragment chat = (ChatWithUserFragment) AppTestSupport.top(activity);
        AppTestSupport.waitFor(() -> chat.binding.recyclerViewMessages.getAdapter() != null);
        return chat;
    }

    private static void send(ChatWithUserFragment chat, String text) {
        chat.binding.editTextMessage.setText(text);
        // In this screen buttonSettings is the control that posts the typed text.
        chat.binding.buttonSettings.performClick();
        // The helper waits until the newest message is the echo of this text, so each send has
        // finished before the next one starts.
        AppTestSupport.waitFor(() -> chat.messages.get(chat.messages.size() - 1).equals(new Message("assistant", "Echo: " + text)));
    }

    private String stored(int id) throws Exception {
        // The query runs on a new thread, and get blocks the test until it returns the first row's
        // messagesJson for the character id. If no row exists, the failure comes out of get as an
        // ExecutionException.
        FutureTask<String> read = new FutureTask<>(() -> activity.database.userDao().getById(id).get(0).messagesJson);
        new Thread(read).start();
        return read.get();
    }

    @Test
    public void roomsListTheCharactersAndOpenTheirScreens() {
        activity = AppTestSupport.startMain();
        RoomsFragment rooms = openRooms();
        RecyclerView chats = rooms.binding.recyclerViewChats;
        // 19 characters are listed, and the online label reports the same number.
        assertEquals(19, chats.getAdapter().getItemCount());
        assertEquals("19 online", rooms.binding.textViewUsersOnline.getText().toString());
        List<String> premium = new ArrayList<>();
        for (int i = 0; i < 19; i++) {
            View row = AppTestSupport.row(chats, i);
            if (row.findViewById(R.id.image_view_premium).getVisibility() == View.VISIBLE) {
                premium.add(((TextView) row.findViewById(R.id.text_view_name)).getText().toString());
            }
        }
        // These are the characters whose premium badge is visible, in list order; a badge that
        // appears or disappears on any row changes this list.
        assertEquals(Arrays.asList("Olivia", "Waylon", "Charlotte", "Zorblax", "Emily", "Zen", "Ektor", "Andrew", "Amanda", "Megumi"), premium);

        // The rooms list is expected to open these screens in exactly this order; the chat entry
        // opens the character with id 9.
        Class<?>[] screens = {QuestionFragment.class, ChatWithUserFragment.class, TranslationFragment.class,
                InterviewFragment.class, ProductNameFragment.class, InstagramPostFragment.class, JokeFragment.class};
        RecyclerView list = rooms.binding.recyclerViewRooms;
        assertEquals(screens.length, list.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            AppTestSupport.row(list, i).performClick();
            AppTestSupport.idle();
            Fragment screen = AppTestSupport.top(activity);
            assertEquals(screens[i], screen.getClass());
            if (screen instanceof ChatWithUserFragment) {
                assertEquals(9, screen.requireArguments().getInt("KEY_USER_ID"));
                // The chat's messages load asynchronously, so the test waits for that load before
                // popping back to the rooms list.
                AppTestSupport.waitFor(() -> ((ChatWithUserFragment) screen).binding.recyclerViewMessages.getAdapter() != null);
            }
            activity.getSupportFragmentManager().popBackStack();
            AppTestSupport.idle();
            assertEquals(rooms, AppTestSupport.top(activity));
        }
        // Back from the rooms list leaves no fragment on top.
        rooms.binding.layoutBackButton.performClick();
        AppTestSupport.idle();
        assertNull(AppTestSupport.top(activity));
    }

    @Test
    public void aSubscriberChatIsAnsweredSavedAndRestored() throws Exception {
        // Written before startMain, so the subscriber state is already in place when the chat
        // decides whether to send.
        SubscriptionPreferences.setSubscribed(RuntimeEnvironment.getApplication(), true);
        activity = AppTestSupport.startMain();
        RoomsFragment rooms = openRooms();
        // Row 9 of the characters list is the character with id 6, as the argument check below
        // confirms.
        ChatWithUserFragment chat = openChat(rooms, 9);
        ChatCharacter olivia = ChatCharacter.CharacterFactory.fromId(6);
        ChatWithUserBinding b = chat.binding;
        assertEquals(6, chat.requireArguments().getInt("KEY_USER_ID"));
        assertEquals(chat.getString(olivia.name), b.textViewName.getText().toString());
        assertEquals(chat.getString(olivia.shortDescription), b.textViewShortDescription.getText().toString());
        assertNotNull(b.avatar.getDrawable());
        AppTestSupport.waitFor(() -> b.animationView.getComposition() != null);
        // A new chat holds only the character's system message.
        assertEquals(Arrays.asList(ChatCharacter.CharacterFactory.buildSystemMessage(6)), chat.messages);
        assertEquals(olivia.promts.length, b.recyclerViewPrompts.getAdapter().getItemCount());

        // Text made only of spaces is not sent: no message is added and no request is made.
        b.editTextMessage.setText("  ");
        b.buttonSettings.performClick();
        AppTestSupport.idle();
        assertEquals(1, chat.messages.size());
        assertNull(server.lastRequest());

        View prompt = AppTestSupport.row(b.recyclerViewPrompts, 0);
        assertEquals(olivia.promts[0], ((TextView) prompt.findViewById(R.id.text_view_prompt)).getText().toString());
        // Tapping a prompt sends its text as the user message: the system message, the question
        // and the answer make 3 messages.
        prompt.findViewById(R.id.layout_prompt).performClick();
        AppTestSupport.waitFor(() -> chat.messages.size() == 3);
        assertEquals(new Message("assistant", "Echo: " + olivia.promts[0]), chat.messages.get(2));
        // Five more exchanges add 10 messages, giving 3 + 10 = 13 messages at indices 0 to 12, so
        // row 12 holds the last reply.
        for (int i = 0; i < 5; i++) {
            send(chat, "message " + i);
        }
        View reply = AppTestSupport.row(b.recyclerViewMessages, 12);
        assertEquals("Echo: message 4", ((TextView) reply.findViewById(R.id.chat_message)).getText().toString());
        // subList(1, 13) drops the system message and keeps the 12 exchange messages; the reopened
        // chat is expected to hold exactly these.
        List<Message> last12 = new ArrayList<>(chat.messages.subList(1, 13));
        // Saving happens in the background, so the test polls the database until the last reply is
        // stored. The checked exceptions from stored are rethrown as AssertionError, because the
        // lambda cannot throw them.
        AppTestSupport.waitFor(() -> {
            try {
                return stored(6).contains("Echo: message 4");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // This tap leaves the chat and returns to the rooms list, so the same row can be opened
        // again below.
        b.buttonInfo.performClick();
        AppTestSupport.idle();
        ChatWithUserFragment again = openChat(rooms, 9);
        // The restored list is the saved twelve messages, with no system message in front.
        assertEquals(last12, again.messages);
    }

    @Test
    public void aPremiumCharacterAsksAUserWithoutSubscriptionToGoPremium() {
        activity = AppTestSupport.startMain();
        // Row 10 is expected to be a premium character, and this test never sets the subscription,
        // so sending is refused.
        ChatWithUserFragment chat = openChat(openRooms(), 10);
        chat.binding.editTextMessage.setText("hello");
        chat.binding.buttonSettings.performClick();
        AppTestSupport.idle();
        PremiumRequiredDialog dialog = (PremiumRequiredDialog) activity.getSupportFragmentManager().findFragmentByTag(PremiumRequiredDialog.class.getName());
        assertNotNull(dialog);
        // The refused message is neither added to the list nor sent to the server.
        assertEquals(1, chat.messages.size());
        assertNull(server.lastRequest());

        dialog.binding.buttonGoPremium.performClick();
        AppTestSupport.idle();
        assertFalse(dialog.isAdded());
        assertTrue(AppTestSupport.top(activity) instanceof TermsFragment);
    }

    @Test
    public void clearingAConversationLeavesTheCharacterMessageOnly() throws Exception {
        SubscriptionPreferences.setSubscribed(RuntimeEnvironment.getApplication(), true);
        activity = AppTestSupport.startMain();
        ChatWithUserFragment chat = openChat(openRooms(), 0);
        // Each message carries twenty extra lines, which makes every message row tall.
        String words = "\nword".repeat(20);
        send(chat, "hi" + words);
        chat.binding.editTextMessage.setText("again" + words);
        chat.binding.buttonSettings.performClick();
        // A second Send while the reply is pending sends nothing.
        chat.binding.editTextMessage.setText("too soon");
        chat.binding.buttonSettings.performClick();
        // Five messages in all: system, "hi…", its echo, "again…" and its echo; "too soon" never
        // joins them.
        AppTestSupport.waitFor(() -> chat.messages.size() == 5);
        assertEquals(new Message("assistant", "Echo: again" + words), chat.messages.get(4));
        // The blocked text stays in the input field.
        assertEquals("too soon", chat.binding.editTextMessage.getText().toString());
        assertFalse(server.lastRequest().toString().contains("too soon"));
        chat.binding.avatar.performClick();
        AppTestSupport.idle();
        UserInfoDialog info = (UserInfoDialog) activity.getSupportFragmentManager().findFragmentByTag(UserInfoDialog.class.getName());
        // Row 0 of the characters list opens the character with id 1, and its info dialog is
        // expected to show that character's long description.
        assertEquals(chat.getString(R.string.lily_long_description), info.binding.textViewUserDescription.getText().toString());

        info.binding.buttonClearConversation.performClick();
        // The work off the main thread is let run alone; then the user scrolls the chat up while it reloads.
        for (int i = 0; i < 50 && chat.messages.size() != 1; i++) {
            Thread.sleep(10);
        }
        // The loop above gives the clearing work up to about 500 ms (50 × 10 ms) and stops early
        // once one message is left. This large negative scroll then moves the list to its top
        // while it reloads.
        chat.binding.recyclerViewMessages.scrollBy(0, -100000);
        // After clearing, only the system message of character 1 remains, and the list shows a
        // single row.
        List<Message> characterOnly = Arrays.asList(ChatCharacter.CharacterFactory.buildSystemMessage(1));
        AppTestSupport.waitFor(() -> chat.messages.equals(characterOnly) && chat.binding.recyclerViewMessages.getChildCount() == 1);
        assertFalse(info.isAdded());
        assertTrue(chat.binding.hintView.isShown());
        assertTrue(chat.binding.recyclerViewPrompts.isShown());
        // The stored conversation becomes an empty JSON array.
        assertEquals("[]", stored(1));

        // A rotation while the info dialog shows makes the activity again: the chat comes back and
        // the dialog, which keeps no character, closes.
        chat.binding.avatar.performClick();
        AppTestSupport.idle();
        activity.recreate();
        AppTestSupport.idle();
        // recreate makes a new MainActivity, so the resumed instance is taken from the lifecycle
        // registry; the activity field still points at the old one.
        MainActivity again = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertTrue(AppTestSupport.top(again) instanceof ChatWithUserFragment);
        assertNull(again.getSupportFragmentManager().findFragmentByTag(UserInfoDialog.class.getName()));
    }
}
