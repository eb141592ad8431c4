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
import app.api.OpenAiApi;
import app.ui3.ChatResponseCallback;
import app.ui3.ChatResponseCallback3;
import app.ui3.InstagramPostFragment;
import app.ui3.TermsFragment;
import app.ui3.TranslationFragment;
import bindings.InstagramPostBinding;
import bindings.TranslationBinding;

/**
 * kind picks the action and target must match it. 0 opens terms on a MainActivity. 1 sends an
 * Instagram post request. Any other kind drives the translation screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts at 1 and is cleared only when both the prompt and the languages are non-empty.
        int inputMissing = 1;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                int activityIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String name = TermsFragment.class.getName();
                activity.openFragment(new TermsFragment(), name);
                return;
            case 1:
                InstagramPostFragment postFragment = (InstagramPostFragment) target;
                int postIndex = InstagramPostFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(postFragment, "this$0");
                // While a request is blocked, clicks are ignored.
                if (!postFragment.isRequestBlocked()) {
                    InstagramPostBinding binding1 = postFragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    // 4 is View.INVISIBLE: the prompt and the animation are hidden but keep
                    // their layout space.
                    binding1.textViewPrompt.setVisibility(4);
                    InstagramPostBinding binding2 = postFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.lottieAnimation.setVisibility(4);
                    InstagramPostBinding binding3 = postFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    // The theme is read here because the field is cleared on the next step.
                    String topic = binding3.editTextMessage.getText().toString();
                    InstagramPostBinding binding4 = postFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.editTextMessage.setText("");
                    postFragment.onRequestStarted();
                    // The system prompt comes first, then the user's theme as the only user
                    // message.
                    ArrayList messages = CollectionsKt.arrayListOf(new Message[]{new Message(Author.SYSTEM.getRole(), "You are an Instagram post maker. Create a post about a provided theme."), new Message(Author.USER.getRole(), topic)});
                    ChatResponseCallback3 callback = new ChatResponseCallback3(postFragment);
                    postFragment.openAiApi.createInstagramPost(messages, callback);
                    InstagramPostBinding binding5 = postFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    // 8 is View.GONE and 0 is View.VISIBLE: the send button is removed and the
                    // progress bar shown.
                    binding5.layoutSend.setVisibility(8);
                    InstagramPostBinding binding6 = postFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.layoutWait.setVisibility(0);
                    return;
                }
                return;
            default:
                TranslationFragment translationFragment = (TranslationFragment) target;
                int translationIndex = TranslationFragment.initialIndex;
                Intrinsics.checkNotNullParameter(translationFragment, "this$0");
                // Ordinal 0 allows a new request and 1 goes back. Any other state ignores the
                // click.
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
                    TranslationBinding binding1 = translationFragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    CharSequence text = binding1.textViewPrompt.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "binding.textViewPrompt.text");
                    boolean promptEmpty = text.length() == 0;
                    if (!promptEmpty) {
                        TranslationBinding binding2 = translationFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        CharSequence text2 = binding2.textViewLanguages.getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "binding.textViewLanguages.text");
                        if (text2.length() != 0) {
                            inputMissing = 0;
                        }
                        // With either field empty, the click is ignored and no request is sent.
                        if (inputMissing == 0) {
                            TranslationBinding binding3 = translationFragment.binding;
                            Intrinsics.checkNotNull(binding3);
                            // The send icon is hidden, progress is shown and the button is made
                            // unclickable, so a repeated tap cannot send a duplicate request.
                            binding3.imageViewSend.setVisibility(4);
                            TranslationBinding binding4 = translationFragment.binding;
                            Intrinsics.checkNotNull(binding4);
                            binding4.progressBar.setVisibility(0);
                            TranslationBinding binding5 = translationFragment.binding;
                            Intrinsics.checkNotNull(binding5);
                            binding5.layoutSend.setClickable(false);
                            translationFragment.onRequestStarted();
                            TranslationBinding binding6 = translationFragment.binding;
                            Intrinsics.checkNotNull(binding6);
                            String languages = String.valueOf(binding6.textViewLanguages.getText());
                            TranslationBinding binding7 = translationFragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            // Example: languages "French" and prompt "Hello" give "Translate this
                            // into French:\n Hello".
                            String message = "Translate this into " + languages + ":\n " + binding7.textViewPrompt.getText();
                            ChatResponseCallback callback2 = new ChatResponseCallback(translationFragment);
                            OpenAiApi openAiApi = translationFragment.openAiApi;
                            openAiApi.getClass();
                            Intrinsics.checkNotNullParameter(message, "message");
                            // The api, message and callback are handed to
                            // CreateTranslationContinuation; results reach the fragment through
                            // ChatResponseCallback.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateTranslationContinuation(openAiApi, message, callback2));
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
