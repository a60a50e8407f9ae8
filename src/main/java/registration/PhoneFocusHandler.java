/*
 * Wraps a fragment as a one-argument function that, when invoked with a focus flag, makes the
 * fragment's keyboard view visible and returns Unit.
 */
package registration;

import android.view.View;

import com.app.cybevo.auth.registration.RegistrationFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneFocusHandler extends FunctionReferenceImpl implements Function1 {

    public PhoneFocusHandler(Object r) {
        // Arity 1, the bound fragment, and the target method's name and JVM signature (boolean in,
        // void out) describe the referenced method.
        super(1, r, RegistrationFragment.class, "phoneEditFocused", "phoneEditFocused(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        RegistrationFragment fragment = (RegistrationFragment) this.receiver;
        int DEFAULT_INDEX = RegistrationFragment.DEFAULT_VALUE;
        View keyboardView = fragment.findCachedView(com.apphuset.cybevo.R.id.keyboardView);
        Intrinsics.checkNotNullExpressionValue(keyboardView, "keyboardView");
        // 0 is View.VISIBLE; the keyboard is shown whether the flag is true or false.
        keyboardView.setVisibility(0);
        return Unit.INSTANCE;
    }
}
