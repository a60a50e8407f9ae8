/*
 * When run, reports a failure reason to the target's callback. The target must be a
 * FontRequestHolder.RequestTarget or the cast throws, and an unset callback makes the run do
 * nothing.
 */
package font;

import fontres.FontResources;

import typeface.FontRequestHolder;

public class TypefaceFailureRunnable implements Runnable {

    public final FontTarget target;
    public final int reason;

    public TypefaceFailureRunnable(final FontRequestBuilder builder, final FontTarget target, final int reason) {
        this.target = target;
        this.reason = reason;
    }

    @Override
    public void run() {
        FontResources.FontResultCallback callback = ((FontRequestHolder.RequestTarget) target).callback;
        if (callback != null) {
            callback.onFail(reason);
        }
    }

}
