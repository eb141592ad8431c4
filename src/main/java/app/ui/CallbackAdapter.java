package app.ui;

import com.cyvonex.aia.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each result it receives, unchanged, to the wrapped function.
 */
public final class CallbackAdapter implements OnSuccessListener {
    public final Function1 callback;

    public CallbackAdapter(ResultHandler resultHandler) {
        this.callback = resultHandler;
    }

    @Override
    public final void onSuccess(Object result) {
        int index = MainActivity.DEFAULT_INDEX;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }
}
