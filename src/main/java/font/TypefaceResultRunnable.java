/*
 * When run, hands the loaded Typeface to the target's callback through onLoad. As with the failure
 * runnable, the target is cast to FontRequestHolder.RequestTarget, and a null callback means
 * nothing happens.
 */
package font;

import android.graphics.Typeface;

import fontres.FontResources;

import typeface.FontRequestHolder;

public class TypefaceResultRunnable implements Runnable {

    public final FontTarget target;
    public final Typeface typeface;

    public TypefaceResultRunnable(final FontRequestBuilder builder, final FontTarget target, final Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        FontResources.FontResultCallback callback = ((FontRequestHolder.RequestTarget) target).callback;
        if (callback != null) {
            callback.onLoad(typeface);
        }
    }

}
