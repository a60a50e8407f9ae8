package app.cybevo.listeners;

import com.app.narvesen.main.MainActivity;

import functions.Presenter;

import lang.Unit;

import runtime.FunctionReference;
import runtime.Intrinsics;

/**
 * Reference to MainActivity.openBrowser, passed to the contact presenter. It takes one String URL
 * and returns Unit.
 */
public final class OpenBrowserFunction extends FunctionReference implements Presenter {
    public OpenBrowserFunction(Object obj) {
        super(1, obj, MainActivity.class, "openBrowser", "openBrowser(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "p0");
        MainActivity mainActivity = (MainActivity) this.n;
        int id = MainActivity.ID;
        mainActivity.openBrowser(str);
        return Unit.a;
    }
}
