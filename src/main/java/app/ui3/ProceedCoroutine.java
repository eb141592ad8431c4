/*
 * Fills the chat screen. When arguments exist, it shows the character found from KEY_USER_ID,
 * lists that character's prompts and attaches listeners to the header buttons. In every case it
 * connects the fragment's messages list to the message recycler view. It reads the fragment's
 * binding and messages directly, so both must be set before the coroutine runs.
 */
package app.ui3;

import android.os.BaseBundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonex.aia.model.Message;

import java.util.ArrayList;

import adapters.MessageAdapter;
import adapters.PromptAdapter;
import animation.MessageItemAnimator;
import app.chat.ChatCharacter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.ClickListenerHolder3;
import app.ui.FragmentClickListener;
import app.ui.IndexedClickListener;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.cyvonex.aia.fragments.ChatWithUserFragment$proceed$1", f = "ChatWithUserFragment.kt", l = {}, m = "invokeSuspend")
public final class ProceedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatWithUserFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Without arguments, the header is left unfilled and its buttons get no listeners; only
        // the message list is set up.
        BaseBundle arguments = this.fragment.getArguments();
        ArrayList<Message> messages = this.fragment.messages;
        if (arguments != null) {
            // getInt returns 0 when the key is absent, and fromId decides which character that
            // gives.
            ChatCharacter character = ChatCharacter.CharacterFactory.fromId(arguments.getInt("KEY_USER_ID"));
            // Only the character with id 9 has its avatar stroke removed.
            if (character.id == 9) {
                this.fragment.binding.avatar.setStrokeWidth(0.0f);
            }
            this.fragment.binding.textViewName.setText(this.fragment.getString(character.name));
            this.fragment.binding.textViewShortDescription.setText(this.fragment.getString(character.shortDescription));
            // name and shortDescription are used as string resource ids, and avatar as a drawable
            // resource id.
            this.fragment.binding.avatar.setImageDrawable(AppCompatResources.getDrawable(this.fragment.requireContext(), character.avatar));
            this.fragment.binding.animationView.setAnimation(character.animation);
            LinearLayoutManager promptsLayoutManager = new LinearLayoutManager(this.fragment.getContext(), LinearLayoutManager.VERTICAL, false);
            // Prompts the user picks are passed to the fragment's textListener.
            PromptAdapter promptAdapter = new PromptAdapter(character.promts, this.fragment.textListener);
            this.fragment.binding.recyclerViewPrompts.setLayoutManager(promptsLayoutManager);
            this.fragment.binding.recyclerViewPrompts.setAdapter(promptAdapter);
            // The hint is shown only when the chat holds exactly one message. It stays hidden for
            // an empty chat and for a longer one.
            if (messages.size() == 1) {
                this.fragment.binding.hintView.setVisibility(View.VISIBLE);
            }
            // Kind 0 of ActionClickListener opens the terms screen on top of this chat.
            this.fragment.binding.buttonBack.setOnClickListener(new ActionClickListener(this.fragment, 0));
            this.fragment.binding.buttonInfo.setOnClickListener(new IndexedClickListener(1, this.fragment));
            this.fragment.binding.buttonSettings.setOnClickListener(new ClickListenerHolder3(1, this.fragment));
            this.fragment.binding.avatar.setOnClickListener(new FragmentClickListener(1, this.fragment));
        }
        LinearLayoutManager messagesLayoutManager = new LinearLayoutManager(this.fragment.getContext(), LinearLayoutManager.VERTICAL, false);
        MessageAdapter messageAdapter = new MessageAdapter(messages);
        this.fragment.binding.recyclerViewMessages.setLayoutManager(messagesLayoutManager);
        this.fragment.binding.recyclerViewMessages.setAdapter(messageAdapter);
        this.fragment.binding.recyclerViewMessages.setItemAnimator(new MessageItemAnimator());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a new instance for the continuation, and invokeSuspend runs the body once.
        return ((ProceedCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ProceedCoroutine(ChatWithUserFragment chatWithUserFragment, Continuation<? super ProceedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = chatWithUserFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProceedCoroutine(this.fragment, (Continuation) continuation);
    }
}
