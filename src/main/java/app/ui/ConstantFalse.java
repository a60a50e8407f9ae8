/*
 * A Kotlin no-argument function whose invoke always returns Boolean.FALSE, with FALSE_INSTANCE as
 * a shared instance.
 */
package app.ui;

public final class ConstantFalse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ConstantFalse FALSE_INSTANCE = new ConstantFalse();

    public ConstantFalse() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
