package app.ui3;

import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonex.aia.model.Message;

import java.util.ArrayList;

import adapters.MessageAdapter;
import adapters.PromptAdapter;
import animation.MessageItemAnimator;
import app.chat.ChatCharacter;
import async.CoroutineScope;
import bindings.ChatWithUserBinding;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.Intrinsics;
import lang.Unit;
import app.ui.ClickListenerHolder3;
import listeners.FragmentClickListener;
import app.ui.IndexedClickListener;
import suspend.DebugMetadata;
import suspend.SuspendLambda;

@DebugMetadata(c = "com.cyvonex.aia.fragments.ChatWithUserFragment$proceed$1", f = "ChatWithUserFragment.kt", l = {}, m = "invokeSuspend")
public final class ProceedCoroutine extends SuspendLambda implements Function2 {
    public final ChatWithUserFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        d.a_2.h(obj);
        int defaultId = ChatWithUserFragment.DEFAULT_ID;
        BaseBundle arguments = this.fragment.getArguments();
        ArrayList<Message> messages = this.fragment.messages;
        // Without arguments, the character header, prompts and header buttons stay unset, but the
        // message list below is still set up.
        if (arguments != null) {
            ChatCharacter character = ChatCharacter.CharacterFactory.fromId(arguments.getInt("KEY_USER_ID"));
            // Character id 9 gets an avatar with no stroke.
            if (character.id == 9) {
                ChatWithUserBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.avatar.setStrokeWidth(0.0f);
            }
            ChatWithUserBinding binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.textViewName.setText(this.fragment.getString(character.name));
            ChatWithUserBinding binding3 = this.fragment.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.textViewShortDescription.setText(this.fragment.getString(character.shortDescription));
            ChatWithUserBinding binding4 = this.fragment.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.avatar.setImageDrawable(f.a_2.a(this.fragment.requireContext(), character.avatar));
            ChatWithUserBinding binding5 = this.fragment.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.animationView.setAnimation(character.animation);
            this.fragment.getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            PromptAdapter promptAdapter = new PromptAdapter(character.prompts, this.fragment.textListener);
            ChatWithUserBinding binding6 = this.fragment.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.recyclerViewPrompts.setLayoutManager(linearLayoutManager);
            ChatWithUserBinding binding7 = this.fragment.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.recyclerViewPrompts.setAdapter(promptAdapter);
            // The hint is shown only when exactly one message exists.
            if (messages.size() == 1) {
                ChatWithUserBinding binding8 = this.fragment.binding;
                Intrinsics.checkNotNull(binding8);
                binding8.hintView.setVisibility(0);
            }
            ChatWithUserBinding binding9 = this.fragment.binding;
            Intrinsics.checkNotNull(binding9);
            // kind 0 makes this listener open the terms screen from the chat.
            binding9.buttonBack.setOnClickListener(new ActionClickListener(this.fragment, 0));
            ChatWithUserBinding binding10 = this.fragment.binding;
            Intrinsics.checkNotNull(binding10);
            binding10.buttonInfo.setOnClickListener(new IndexedClickListener(1, this.fragment));
            ChatWithUserBinding binding11 = this.fragment.binding;
            Intrinsics.checkNotNull(binding11);
            binding11.buttonSettings.setOnClickListener(new ClickListenerHolder3(1, this.fragment));
            ChatWithUserBinding binding12 = this.fragment.binding;
            Intrinsics.checkNotNull(binding12);
            binding12.avatar.setOnClickListener(new FragmentClickListener(1, this.fragment));
        }
        this.fragment.getContext();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1);
        // The adapter gets the fragment's own list, so later changes to that list show up after
        // the adapter is notified.
        MessageAdapter messageAdapter = new MessageAdapter(messages);
        ChatWithUserBinding binding13 = this.fragment.binding;
        Intrinsics.checkNotNull(binding13);
        binding13.recyclerViewMessages.setLayoutManager(linearLayoutManager2);
        ChatWithUserBinding binding14 = this.fragment.binding;
        Intrinsics.checkNotNull(binding14);
        binding14.recyclerViewMessages.setAdapter(messageAdapter);
        ChatWithUserBinding binding15 = this.fragment.binding;
        Intrinsics.checkNotNull(binding15);
        binding15.recyclerViewMessages.setItemAnimator(new MessageItemAnimator());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProceedCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ProceedCoroutine(ChatWithUserFragment chatWithUserFragment, Continuation<? super ProceedCoroutine> continuation) {
        super(continuation);
        this.fragment = chatWithUserFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProceedCoroutine(this.fragment, (Continuation) continuation);
    }
}
