/*
 * Bridges a Play Services task success listener to a Kotlin one-argument function: each successful
 * result goes straight to the ResultHandler given at construction.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements OnSuccessListener {
    public final Function1 callback;

    public CallbackAdapter(ResultHandler resultHandler) {
        this.callback = resultHandler;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
