package app.events;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

// Factory that hands out the same listener for every source.
public final class ConstantProvider implements EventListener.Factory {
    public final EventListener delegate;

    public ConstantProvider(EventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final EventListener create(Call call) {
        // Null sources are rejected even though the source never affects which listener is
        // returned.
        Intrinsics.checkNotNullParameter(call, "call");
        return delegate;
    }
}
