/*
 * Kotlin function reference to MainActivity.openBrowser(String), bound to the activity passed as
 * receiver, so code expecting a one-argument function can open a URL through it.
 */
package app.cybevo.listeners;

import com.app.narvesen.main.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBrowserFunction extends FunctionReference implements Function1 {
    public OpenBrowserFunction(Object obj) {
        super(1, obj, MainActivity.class, "openBrowser", "openBrowser(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null URL fails here, before it reaches the activity.
        Intrinsics.checkNotNullParameter(str, "p0");
        MainActivity mainActivity = (MainActivity) this.receiver;
        int id = MainActivity.ID;
        mainActivity.openBrowser(str);
        return Unit.INSTANCE;
    }
}
