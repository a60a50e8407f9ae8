/*
 * Wraps a no-argument Kotlin function as the app bar's navigate-up listener, so the function's
 * Boolean result decides whether up navigation was handled. It exposes the function as its
 * delegate, which equals and hashCode compare, so two holders around the same function are equal.
 * The kind value is stored, but every switch branch does the same thing for any kind.
 */
package app.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class LazyValueHolder implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    public final int kind;
    public final Function0 block;

    public LazyValueHolder(Function0 actionCallback, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.block = actionCallback;
                return;
            default:
                this.block = actionCallback;
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                return this.block;
            default:
                return this.block;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if (obj instanceof AppBarConfiguration.OnNavigateUpListener) {
                    // Equality accepts any navigate-up listener that is also a function adapter,
                    // so a different wrapper class around the same function also compares equal.
                    return (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if (obj instanceof AppBarConfiguration.OnNavigateUpListener) {
                    return (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final boolean onNavigateUp() {
        switch (kind) {
            case 0:
                // The function must return a Boolean: the cast fails on any other result and
                // unboxing fails on null.
                return ((Boolean) this.block.invoke()).booleanValue();
            default:
                return ((Boolean) this.block.invoke()).booleanValue();
        }
    }
}
