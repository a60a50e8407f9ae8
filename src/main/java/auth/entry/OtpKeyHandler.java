/*
 * Applies each keypad key string to the OtpTextView of the receiver OtpInputController. Submit
 * hands over the current code, backspace drops the last character, and any other key is appended.
 */
package auth.entry;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OtpKeyHandler extends FunctionReferenceImpl implements Function1
{
    public OtpKeyHandler(final Object receiver) {
        super(1, receiver, OtpInputController.class, "onKeyPressed", "onKeyPressed(Ljava/lang/String;)V", 0);
    }
    
    @Override
    public Object invoke(final Object o) {
        final String key = (String)o;
        final OtpInputController controller = (OtpInputController)this.receiver;
        Objects.requireNonNull(controller);
        if (Intrinsics.areEqual(key, "key_submit")) {
            // OK is disabled before the callback, so a second submit needs the view to report a
            // complete code again.
            controller.setOkEnabled(false);
            final Function1<String, Unit> onComplete = controller.onComplete;
            final String otp = controller.otpView.getOtp();
            Intrinsics.checkNotNull(otp);
            onComplete.invoke(otp);
        }
        else if (Intrinsics.areEqual(key, "key_backspace")) {
            final String otp = controller.otpView.getOtp();
            // An empty or null code is left as it is.
            if (otp != null && otp.length() > 0) {
                final OtpTextView otpView = controller.otpView;
                final String current = otpView.getOtp();
                Intrinsics.checkNotNull(current);
                final String currentAgain = controller.otpView.getOtp();
                Intrinsics.checkNotNull(currentAgain);
                // Keeps all but the last character: "1234" becomes "123".
                final String shortened = current.substring(0, currentAgain.length() - 1);
                otpView.setOTP(shortened);
            }
        }
        else {
            // Appends the key: code "12" and key "3" give "123".
            controller.otpView.setOTP(controller.otpView.getOtp() + key);
        }
        return Unit.INSTANCE;
    }
}
