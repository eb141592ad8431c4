/*
 * Gives every assistant screen its own OpenAiApi, a token gate to check before a request, the
 * token spend and keyboard hiding done when a request starts, and a back-stack pop for leaving.
 * Subscription status is read from SubscriptionPreferences on every call. The token count is kept
 * in the TOKENS preferences.
 */
package base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.cyvonex.aia.MainActivity;

import app.api.OpenAiApi;
import app.dialog.TokensDialog;
import preferences.SubscriptionPreferences;

/**
 * Base of the assistant screens: the OpenAI client, the token rule (one token per request for a
 * user without a subscription) and leaving the screen.
 */
public class BaseFragment extends Fragment {
    /**
     * One client per fragment instance, created together with it.
     */
    public final OpenAiApi openAiApi = new OpenAiApi();

    /**
     * True when a request may not start: the user has no subscription and no token left, in which
     * case the tokens dialog is shown.
     */
    public boolean isRequestBlocked() {
        // With a subscription the count is never read. Without one, an unset count is taken as 50.
        // A stored 3 lets the request through; a stored 0 shows TokensDialog and blocks it.
        if (!isPremiumUser() || requireContext().getSharedPreferences("TOKENS", Context.MODE_PRIVATE).getInt("KEY_TOKENS_AMOUNT", 50) > 0) {
            return false;
        }
        new TokensDialog().show(requireActivity().getSupportFragmentManager(), TokensDialog.class.getName());
        return true;
    }

    /**
     * A request is sent: spends one token for a user without a subscription and puts the keyboard
     * away.
     */
    public void onRequestStarted() {
        if (isPremiumUser()) {
            // Spends one token by passing -1; no lower bound on the count is checked here.
            MainActivity.addTokens((MainActivity) requireActivity(), -1);
        }
        hideKeyboard();
    }

    /**
     * Called when an answer is shown; the keyboard is put away so that it does not cover it.
     */
    public void showResponse() {
        hideKeyboard();
    }

    public void goBack() {
        // This is asynchronous: the top entry of the parent manager's back stack is popped when
        // that manager next runs its pending operations.
        getParentFragmentManager().popBackStack();
    }

    public void hideKeyboard() {
        View view = getView();
        // With no view there is nothing to hide, for example before onCreateView or after
        // onDestroyView.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True while the user has no subscription: premium characters are gated, the chat history is
     * not saved and the chat context is trimmed.
     */
    public boolean isPremiumUser() {
        return !SubscriptionPreferences.isSubscribed(requireContext());
    }
}
