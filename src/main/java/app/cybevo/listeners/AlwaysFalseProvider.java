package app.cybevo.listeners;

import runtime.Lambda;

/**
 * Shared zero-argument callback whose result is always Boolean.FALSE.
 */
public final class AlwaysFalseProvider extends Lambda implements functions.ActionCallback {
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider();

    public AlwaysFalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
