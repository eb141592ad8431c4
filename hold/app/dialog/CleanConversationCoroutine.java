package app.dialog;

import com.cyvonex.aia.database.main.AppDatabase;

import ab.d_2;
import app.data.ClearConversationRequest;
import cb.e_2;
import cb.g_2;
import d.a_2;
import hb.p;
import ud.v_2;
import wa.o_2;

@e_2(c = "com.cyvonex.aia.dialog.UserInfoDialog$cleanConversation$1", f = "UserInfoDialog.kt", l = {}, m = "invokeSuspend")
public final class CleanConversationCoroutine extends g_2 implements p {
    public final AppDatabase database;
    public final UserInfoDialog dialog;

    public CleanConversationCoroutine(AppDatabase appDatabase, UserInfoDialog userInfoDialog, d_2<? super CleanConversationCoroutine> continuation) {
        super(continuation);
        this.database = appDatabase;
        this.dialog = userInfoDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CleanConversationCoroutine) (Object) a((v_2) obj, (d_2) obj2)).e(o_2.a);
    }

    @Override
    public final d_2<o_2> a(Object obj, d_2<?> continuation) {
        // Every invocation builds a new instance that shares the same database and dialog but has
        // its own continuation.
        return (d_2<o_2>) (d_2) new CleanConversationCoroutine(this.database, this.dialog, (d_2) continuation);
    }

    @Override
    public final Object e(Object obj) {
        a_2.h(obj);
        // Stores an empty conversation for this character, then notifies the caller
        this.database.userDao().save(new ClearConversationRequest(this.dialog.user.id, ""));
        // The callback fires right after save returns, on whatever thread runs this coroutine. If
        // save throws, the callback is never called.
        this.dialog.clearCallback.onCleared();
        return o_2.a;
    }
}
