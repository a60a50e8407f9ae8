/*
 * Defers one FontLoader.load call with a fixed name, context, request and style so it can run on
 * an executor. Unlike the safe variant, exceptions from the load propagate to whoever reads the
 * future.
 */
package font;

import android.content.Context;

import java.util.concurrent.Callable;

public class FontLoadCallable implements Callable {

    public final String fontName;
    public final Context context;
    public final FontFamilyRequest request;
    public final int style;

    public FontLoadCallable(final String fontName, final Context context, final FontFamilyRequest request, final int style) {
        this.fontName = fontName;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public Object call() {
        return FontLoader.load(fontName, context, request, style);
    }
}
