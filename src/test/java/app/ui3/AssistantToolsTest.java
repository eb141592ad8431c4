/*
 * Drives the assistant tool screens of MainActivity under Robolectric against a local HTTP server
 * that answers each request with "Echo: " plus text taken from the request. start brings up a
 * fresh server and activity for every test, and stop shuts the server down. A test opens a screen
 * through fromMenu or fromRooms, then fills a field and sends through ask. It then checks the
 * shown answer, the request the server recorded, the clipboard and the token balance kept in the
 * TOKENS preferences.
 */
package app.ui3;

import static com.cyvonex.aia.AppTestSupport.idle;
import static com.cyvonex.aia.AppTestSupport.top;
import static com.cyvonex.aia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.aia.AppTestSupport;
import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URI;

import app.dialog.LanguagesDialogFragment;
import app.dialog.TokensDialog;
import app.service.OpenAiStandInServer;

@RunWith(RobolectricTestRunner.class)
public class AssistantToolsTest {
    /**
     * This field is replaced in the middle of the server-error test, so stop always shuts
     * whichever server is current at the end.
     */
    private OpenAiStandInServer server;
    private MainActivity activity;

    @Before
    public void start() throws IOException {
        server = AppTestSupport.startServer();
        activity = AppTestSupport.startMain();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Taps the start button of a main-menu entry: 0 Instagram post, 1 joke, 2 question, 3 translation. */
    private Fragment fromMenu(int position) {
        // Menu rows are found by adapter position, so the positions listed above depend on the
        // order of the menu.
        AppTestSupport.row(activity.findViewById(R.id.recycler_view_menu), position).findViewById(R.id.button_start).performClick();
        idle();
        return top(activity);
    }

    /** Opens the rooms list (the menu's last entry) and taps a room: 3 interview, 4 product names. */
    private Fragment fromRooms(int position) {
        // Position 4 is used as the menu's last row; on that row it is the image, not the start
        // button, that opens the rooms list.
        AppTestSupport.row(activity.findViewById(R.id.recycler_view_menu), 4).findViewById(R.id.image_view_item).performClick();
        idle();
        // The rooms list belongs to the fragment that is now on top, so it is looked up only after
        // the first idle has let the transaction run.
        AppTestSupport.row(top(activity).requireView().findViewById(R.id.recycler_view_rooms), position).performClick();
        idle();
        return top(activity);
    }

    /** Lays the list out tall enough to hold every row and returns the row at position. */
    /** Taps a view the user can see. */
    private static View tap(Fragment screen, int id) {
        View view = screen.requireView().findViewById(id);
        // Asserting that the view is shown makes a tap on a hidden or detached view fail the test,
        // instead of clicking something the user could not reach.
        assertTrue(view.isShown());
        view.performClick();
        idle();
        return view;
    }

    private static TextView text(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    /** Types into the field, taps send and waits for the response view to fill. */
    private static String ask(Fragment screen, int field, String text) {
        text(screen, field).setText(text);
        tap(screen, R.id.layout_send);
        // The answer arrives from the network off the main thread, so the helper polls until the
        // response view has text. A screen that already shows an answer must be cleared first, as
        // the server-error test does, or this returns the old text at once.
        waitFor(() -> text(screen, R.id.text_view_response).length() > 0);
        return text(screen, R.id.text_view_response).getText().toString();
    }

    private String clip() {
        // Only the first item of the primary clip is read; when there is no clip the call throws
        // and the test fails.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private int tokens() {
        // 50 is the value read when nothing has been stored yet, which the tests treat as the
        // starting balance.
        return activity.getSharedPreferences("TOKENS", 0).getInt("KEY_TOKENS_AMOUNT", 50);
    }

    private static int icon(Fragment screen) {
        ImageView send = screen.requireView().findViewById(R.id.image_view_send);
        // Compares the resource the send image was created from; this is how the test sees the
        // question screen swap its send icon for a close icon once an answer is shown.
        return shadowOf(send.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void questionShowsTheAnswerCopiesItAndTheNextTapLeaves() {
        Fragment question = fromMenu(2);
        // The echo carries a "Human: " prefix, which the question screen puts in front of the
        // user's text before sending it.
        assertEquals("Echo: Human: What is AI?", ask(question, R.id.edit_text_message, "What is AI?"));
        assertEquals(R.drawable.ic_close, icon(question));
        // One question spends one token: 50 - 1 = 49.
        assertEquals(49, tokens());
        tap(question, R.id.layout_copy_button);
        assertEquals("Echo: Human: What is AI?", clip());
        // After an answer the send button acts as close, so this second tap removes the fragment
        // instead of sending again.
        tap(question, R.id.layout_send);
        assertFalse(question.isAdded());
    }

    /**
     * Opens the languages dialog, filters it with search, and checks that every shown row contains
     * the search text, ignoring case. It then taps the row equal to name, and the dialog must
     * close after that pick. If no row equals name, picked stays null and the click throws.
     */
    private void pickLanguage(Fragment translation, String search, String name) {
        tap(translation, R.id.text_view_languages);
        LanguagesDialogFragment dialog = (LanguagesDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(LanguagesDialogFragment.class.getName());
        TextView field = dialog.requireView().findViewById(R.id.edit_text_search);
        field.setText(search);
        idle();
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view_languages);
        // The returned row is not used; the call is made so the list has laid out its filtered
        // rows before getChildCount and getChildAt are read.
        AppTestSupport.row(list, 0);
        View picked = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String shown = ((TextView) list.getChildAt(i)).getText().toString();
            assertTrue(shown.toLowerCase().contains(search.toLowerCase()));
            picked = shown.equals(name) ? list.getChildAt(i) : picked;
        }
        picked.performClick();
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void translationPicksLanguagesAndTranslates() {
        Fragment translation = fromMenu(3);
        pickLanguage(translation, "fren", "French");
        pickLanguage(translation, "germ", "German");
        // Picked languages are shown joined with ", " in the order they were chosen.
        assertEquals("French, German", text(translation, R.id.text_view_languages).getText().toString());
        assertEquals("Echo: Hello", ask(translation, R.id.text_view_prompt, "Hello"));
        // The prompt is a fixed lead-in, then the language list, a colon, a newline, a space and
        // the typed text.
        assertEquals("Translate this into French, German:\n Hello", server.lastRequest().get("prompt").getAsString());
        tap(translation, R.id.layout_copy_button);
        assertEquals("Echo: Hello", clip());
    }

    @Test
    public void translationNeedsTextAndALanguageAndKeepsAtMostFiveDistinctOnes() {
        Fragment translation = fromMenu(3);
        text(translation, R.id.text_view_prompt).setText("Hello");
        // Sending text with no language chosen must send nothing; this is proved at the end, where
        // lastRequest is still null.
        tap(translation, R.id.layout_send);
        // Seven picks with French twice: the duplicate is dropped and only the first five distinct
        // names are kept (French, German, Spanish, Italian, Polish), so Dutch never shows.
        for (String name : new String[]{"French", "German", "French", "Spanish", "Italian", "Polish", "Dutch"}) {
            pickLanguage(translation, name, name);
        }
        assertEquals("French, German, Spanish, Italian, Polish", text(translation, R.id.text_view_languages).getText().toString());
        tap(translation, R.id.button_clear);
        assertEquals("", text(translation, R.id.text_view_prompt).getText().toString());
        // Now languages are set but the text is cleared, so send must again do nothing: no request
        // reaches the server and the balance stays at the default 50.
        tap(translation, R.id.layout_send);
        assertNull(server.lastRequest());
        assertEquals(50, tokens());
    }

    @Test
    public void interviewJokeAndProductNamesShowTheirAnswers() {
        // The interview lead-in is joined to the typed word with no space, so "pilot" comes back
        // as "...interview forpilot".
        assertEquals("Echo: Create a list of 8 questions for my interview forpilot", ask(fromRooms(3), R.id.edit_text_message, "pilot"));
        assertEquals("Echo: cats", ask(fromMenu(1), R.id.edit_text_message, "cats"));
        // The joke goes as a chat request whose second message carries the bare user text.
        // Translation and product names instead send a single prompt string.
        assertEquals("cats", server.lastRequest().getAsJsonArray("messages").get(1).getAsJsonObject().get("content").getAsString());
        Fragment names = fromRooms(4);
        text(names, R.id.edit_text_description).setText("Shoes");
        assertEquals("Echo: Seed words: red", ask(names, R.id.edit_text_seed_words, "red"));
        assertTrue(server.lastRequest().get("prompt").getAsString().endsWith("Product description: Shoes \n Seed words: red"));
        // The interview and product-name requests spend a token each; the joke spends none.
        assertEquals(48, tokens());
    }

    @Test
    public void instagramPostIsShownCopiedAndClosed() {
        Fragment post = fromMenu(0);
        assertEquals("Echo: coffee", ask(post, R.id.edit_text_message, "coffee"));
        tap(post, R.id.layout_copy_button);
        assertEquals("Echo: coffee", clip());
        tap(post, R.id.layout_close);
        assertFalse(post.isAdded());
    }

    @Test
    public void withNoTokenLeftTheTokensDialogOpensTheShop() {
        // commit writes the zero balance synchronously, so it is stored before the question screen
        // reads it; apply would write it asynchronously.
        activity.getSharedPreferences("TOKENS", 0).edit().putInt("KEY_TOKENS_AMOUNT", 0).commit();
        Fragment question = fromMenu(2);
        text(question, R.id.edit_text_message).setText("Hi");
        tap(question, R.id.layout_send);
        TokensDialog dialog = (TokensDialog) activity.getSupportFragmentManager().findFragmentByTag(TokensDialog.class.getName());
        // With no tokens left, the send stops before any request is made and the tokens dialog
        // opens instead.
        assertNull(server.lastRequest());
        tap(dialog, R.id.button_get_tokens);
        assertTrue(top(activity) instanceof BuyTokensFragment);
    }

    @Test
    public void aServerErrorShowsServerErrorAndTheUserCanTryAgain() throws IOException {
        Fragment names = fromRooms(4);
        // The port is kept so that later servers can be started on the same address the app
        // already uses.
        int port = URI.create(server.baseUrl()).getPort();
        // With the server down the connection fails, and the screen is expected to show the server
        // error string.
        server.stop();
        text(names, R.id.edit_text_description).setText("Shoes");
        String error = activity.getString(R.string.server_error);
        assertEquals(error, ask(names, R.id.edit_text_seed_words, "red"));
        // A server started with a key other than AppTestSupport.KEY is expected to refuse the
        // app's requests, and the refusal must show the same error.
        server = OpenAiStandInServer.start(port, "wrong key");
        // The old error text is cleared so that ask waits for a fresh response rather than
        // returning the previous one.
        text(names, R.id.text_view_response).setText("");
        assertEquals(error, ask(names, R.id.edit_text_seed_words, "red"));
        // A refused joke leaves its send button usable, and the next tap leaves.
        Fragment joke = fromMenu(1);
        // The product-name screen stays in the back stack while the joke screen opens on top, so
        // the names variable is still used afterwards.
        assertEquals(error, ask(joke, R.id.edit_text_message, "cats"));
        // The send control must still accept taps after a refused request, since the test needs it
        // for the next tap.
        assertTrue(joke.requireView().findViewById(R.id.layout_send).isClickable());
        tap(joke, R.id.layout_send);
        assertFalse(joke.isAdded());
        server.stop();
        // The server is restarted with the right key on the same port, so the product-name
        // screen's retry can succeed.
        server = OpenAiStandInServer.start(port, AppTestSupport.KEY);
        text(names, R.id.text_view_response).setText("");
        assertEquals("Echo: Seed words: red", ask(names, R.id.edit_text_seed_words, "red"));
        // The retry sends the examples and this description once, not the failed attempts too.
        assertTrue(server.lastRequest().get("prompt").getAsString().endsWith("Shake Maker \n Product description: Shoes \n Seed words: red"));
    }
}
