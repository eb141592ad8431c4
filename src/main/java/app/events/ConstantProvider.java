package app.events;

import app.checks.ParameterChecks;

import app.listeners.EventSource;
import app.listeners.Listener;

// Factory that hands out the same listener for every source.
public final class ConstantProvider implements Listener.Factory {
    public final Listener delegate;

    public ConstantProvider(Listener.Default delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Listener create(EventSource it) {
        // Null sources are rejected even though the source never affects which listener is
        // returned.
        ParameterChecks.requireNotNull(it, "it");
        return delegate;
    }
}
