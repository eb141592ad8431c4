package app.ui;

import com.cyvonex.aia.MainActivity;

import hb.Function1;

import ib.Intrinsics;

/**
 * Forwards each result it receives, unchanged, to the wrapped function.
 */
public final class CallbackAdapter implements j6.f_2 {
    public final Function1 callback;

    public CallbackAdapter(ResultHandler resultHandler) {
        this.callback = resultHandler;
    }

    @Override
    public final void b(Object result) {
        int index = MainActivity.DEFAULT_INDEX;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }
}
