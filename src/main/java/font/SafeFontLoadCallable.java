/*
 * Runs the same font load but never lets it fail. Any Throwable, errors included, becomes a
 * FontLoader.Result with code -3, so a submitted future always completes normally.
 */
package font;

import android.content.Context;

import java.util.concurrent.Callable;

public class SafeFontLoadCallable implements Callable {

    public final String fontName;
    public final Context context;
    public final FontFamilyRequest request;
    public final int style;

    public SafeFontLoadCallable(final String fontName, final Context context, final FontFamilyRequest request, final int style) {
        this.fontName = fontName;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public Object call() {
        FontLoader.Result result;
        try {
            result = FontLoader.load(fontName, context, request, style);
        } catch (Throwable e) {
            // The caught throwable itself is discarded.
            result = new FontLoader.Result(-3);
        }
        return result;
    }

}
