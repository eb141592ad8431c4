/*
 * Dispatches clicks for three screens by the integer kind given at construction, casting the
 * untyped target to the screen that kind expects: 0 opens the terms screen in the main activity, 1
 * sends a post request from the post-making fragment, and any other value drives the translation
 * fragment. The post branch builds a two-message chat list and hands it, with a
 * ChatResponseCallback3, to the fragment's API object. The translation branch launches a coroutine
 * on the IO dispatcher that runs CreateTranslationContinuation with a ChatResponseCallback. A kind
 * that does not match its target's type fails with ClassCastException at the cast.
 */
package app.ui;

import android.view.View;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.model.Author;
import com.cyvonex.aia.model.Message;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import app.api.CreateTranslationContinuation;
import app.ui3.ChatResponseCallback;
import app.ui3.ChatResponseCallback3;
import app.ui3.InstagramPostFragment;
import app.ui3.TermsFragment;
import app.ui3.TranslationFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, so it must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Starts at 1 and becomes 0 only when both translation fields hold text; the send path
        // runs only at 0.
        int inputMissing = 1;
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                String name = TermsFragment.class.getName();
                // The class name is passed to openFragment together with the new fragment.
                activity.openFragment(new TermsFragment(), name);
                return;
            case 1:
                InstagramPostFragment postFragment = (InstagramPostFragment) this.target;
                // When isRequestBlocked returns true the click does nothing; otherwise the prompt
                // views hide, the input is read and cleared, and onRequestStarted runs before the
                // request is sent.
                if (!postFragment.isRequestBlocked()) {
                    // INVISIBLE hides the prompt and the animation but keeps their layout space.
                    postFragment.binding.textViewPrompt.setVisibility(View.INVISIBLE);
                    postFragment.binding.lottieAnimation.setVisibility(View.INVISIBLE);
                    // The topic is read before the field is cleared on the next line; in the other
                    // order an empty topic would be sent.
                    String topic = postFragment.binding.editTextMessage.getText().toString();
                    postFragment.binding.editTextMessage.setText("");
                    postFragment.onRequestStarted();
                    // The system instruction comes first and the user's topic second, so for the
                    // topic "cats" the list is [system: post-maker instruction, user: "cats"].
                    ArrayList messages = CollectionsKt.arrayListOf(new Message[]{new Message(Author.SYSTEM.getRole(), "You are an Instagram post maker. Create a post about a provided theme."), new Message(Author.USER.getRole(), topic)});
                    ChatResponseCallback3 callback = new ChatResponseCallback3(postFragment);
                    postFragment.openAiApi.createInstagramPost(messages, callback);
                    // The send button is removed and the progress bar shown.
                    postFragment.binding.layoutSend.setVisibility(View.GONE);
                    postFragment.binding.layoutWait.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                TranslationFragment translationFragment = (TranslationFragment) this.target;
                // In state ordinal 0 a request may be sent, ordinal 1 goes back through goBack,
                // and any higher ordinal ignores the click.
                int stateOrdinal = translationFragment.state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        translationFragment.goBack();
                        return;
                    }
                    return;
                } else if (translationFragment.isRequestBlocked()) {
                    return;
                } else {
                    // Both the prompt and the target languages must be filled in
                    CharSequence promptText = translationFragment.binding.textViewPrompt.getText();
                    Intrinsics.checkNotNullExpressionValue(promptText, "binding.textViewPrompt.text");
                    boolean promptEmpty = promptText.length() == 0;
                    if (!promptEmpty) {
                        CharSequence languagesText = translationFragment.binding.textViewLanguages.getText();
                        Intrinsics.checkNotNullExpressionValue(languagesText, "binding.textViewLanguages.text");
                        if (languagesText.length() != 0) {
                            inputMissing = 0;
                        }
                        if (inputMissing == 0) {
                            // The send icon is hidden and the send layout made unclickable while
                            // the progress bar shows.
                            translationFragment.binding.imageViewSend.setVisibility(View.INVISIBLE);
                            translationFragment.binding.progressBar.setVisibility(View.VISIBLE);
                            translationFragment.binding.layoutSend.setClickable(false);
                            translationFragment.onRequestStarted();
                            String languages = String.valueOf(translationFragment.binding.textViewLanguages.getText());
                            // For languages "French" and prompt "Hello" the message is "Translate
                            // this into French:\n Hello", with a space after the newline.
                            String message = "Translate this into " + languages + ":\n " + translationFragment.binding.textViewPrompt.getText();
                            ChatResponseCallback callback = new ChatResponseCallback(translationFragment);
                            // The request runs in a new scope on the IO dispatcher, keeping the
                            // call off the main thread; the scope is not stored, so nothing here
                            // can cancel it.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateTranslationContinuation(translationFragment.openAiApi, message, callback));
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
