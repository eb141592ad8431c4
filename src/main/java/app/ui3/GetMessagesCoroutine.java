/*
 * Loads one user's saved chat messages from the database inside a coroutine and passes them to a
 * callback. The messages are stored as a JSON array in the first row returned for the user id, and
 * Gson turns that array into a Message list. When there is no row, the callback gets an empty
 * ArrayList. The callback runs on whichever dispatcher the coroutine was launched with.
 */
package app.ui3;

import com.cyvonex.aia.database.main.AppDatabase;
import com.cyvonex.aia.model.Message;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import entity.DatabaseUser;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.cyvonex.aia.fragments.ChatWithUserFragment$getMessagesFromDB$1", f = "ChatWithUserFragment.kt", l = {}, m = "invokeSuspend")
public final class GetMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatWithUserFragment fragment;
    public final int userId;
    public final ChatWithUserFragment.MessagesCallback callback;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase database = this.fragment.database;
        // The fragment's database must be set before launch, or this throws an
        // uninitialized-property exception.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        List rows = database.userDao().getById(this.userId);
        List messages = null;
        if (rows.isEmpty()) {
            messages = new ArrayList();
        } else {
            Gson gson = new Gson();
            // When several rows match the id, only the first is read.
            String value = ((DatabaseUser) rows.get(0)).messagesJson;
            Intrinsics.checkNotNullParameter(value, "value");
            Object fromJson = gson.fromJson(value, Message[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(value, Array<Message>::class.java)");
            // An empty JSON array gives an empty list, and an array of three messages gives a list
            // of three in the same order.
            messages = ArraysKt.toList((Object[]) fromJson);
        }
        this.callback.onMessagesLoaded(messages);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a new instance tied to the given continuation, and invokeSuspend then runs
        // the body once.
        return ((GetMessagesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetMessagesCoroutine(ChatWithUserFragment chatWithUserFragment, int userId, ChatWithUserFragment.MessagesCallback callback, Continuation<? super GetMessagesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = chatWithUserFragment;
        this.userId = userId;
        this.callback = callback;
    }

    // Each new instance carries the same fragment, user id and callback.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetMessagesCoroutine(this.fragment, this.userId, this.callback, (Continuation) continuation);
    }
}
