/*
 * A zero-argument Kotlin function object whose invoke always returns Boolean.FALSE; the shared
 * INSTANCE lets callers reuse one object.
 */
package app.cybevo.listeners;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider();

    public AlwaysFalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
