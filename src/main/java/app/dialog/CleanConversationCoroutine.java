/*
 * Runs the clearing of one character's stored conversation as a coroutine body for a
 * UserInfoDialog. create builds a fresh instance bound to the same database and dialog, and invoke
 * creates one and runs it at once. invokeSuspend does the work with no suspension points, so the
 * whole job finishes in a single call.
 */
package app.dialog;

import com.cyvonex.aia.database.main.AppDatabase;

import entity.DatabaseUser;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.cyvonex.aia.dialog.UserInfoDialog$cleanConversation$1", f = "UserInfoDialog.kt", l = {}, m = "invokeSuspend")
public final class CleanConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDatabase database;
    public final UserInfoDialog dialog;

    // Arity 2 matches the two arguments that invoke receives: the scope and the completion
    // continuation.
    public CleanConversationCoroutine(AppDatabase appDatabase, UserInfoDialog userInfoDialog, Continuation<? super CleanConversationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.database = appDatabase;
        this.dialog = userInfoDialog;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs a new instance from create rather than this one, so each run gets its own
        // state; the scope value is not used by the body.
        return ((CleanConversationCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CleanConversationCoroutine(this.database, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown here, before any database work starts.
        ResultKt.throwOnFailure(result);
        // Stores an empty conversation for this character, then notifies the caller
        this.database.userDao().insert(new DatabaseUser(this.dialog.user.id, "[]"));
        // The callback fires right after insert returns, on whatever thread runs this coroutine. If
        // insert throws, the callback is never called.
        this.dialog.clearCallback.onCleared();
        return Unit.INSTANCE;
    }
}
