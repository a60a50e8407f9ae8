/*
 * Controls one-time-code entry: keypad keys are routed through OtpKeyHandler into an OtpTextView,
 * and the finished code goes to onComplete. OK stays disabled until the view reports a complete
 * code, and any new interaction disables it again. On creation a notice about the received SMS PIN
 * is shown, and a five-second timer then hides it.
 */
package auth.entry;

import android.content.Context;

import androidx.core.content.ContextCompat;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.apphuset.cybevo.R;
import com.zalnetia.translation.AppStrings;

import in.aabhasjindal.otptextview.OtpTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OtpInputController
{
    /**
     * Receives the entered code when the keypad's submit key is pressed.
     */
    public final Function1<String, Unit> onComplete;
    public final OtpTextView otpView;
    public final CountDownTimer timer;
    public final KeypadView keypad;
    
    public OtpInputController(final OtpTextView otpView, final View keypadLayout, final Function1<? super String, Unit> onComplete) {
        this.otpView = otpView;
        this.onComplete = (Function1<String, Unit>) onComplete;
        // Hides the notice shown below five seconds after it appeared.
        this.timer = new CountDownTimer(5000L, 5000L) {
            @Override
            public void onFinish() {
                OtpInputController.this.keypad.setAlertVisible(false);
            }

            @Override
            public void onTick(final long millisUntilFinished) {
            }
        };
        // The keypad must exist before setOkEnabled and before the timer fires, since both reach
        // the view through this field.
        this.keypad = new KeypadView(keypadLayout, new OtpKeyHandler(this));
        // A fresh screen cannot submit until every code cell is filled.
        this.setOkEnabled(false);
        otpView.setOtpListener(this.new OtpListener());
        final String pinReceivedSms = AppStrings.INSTANCE.getPinReceivedSms();
        Intrinsics.checkNotNullParameter(pinReceivedSms, "message");
        ((TextView)this.keypad.view.findViewById(R.id.tvAlert)).setText((CharSequence)pinReceivedSms);
        this.keypad.setAlertVisible(true);
        final TextView alertView = (TextView)this.keypad.view.findViewById(R.id.tvAlert);
        final Context context = ((TextView)this.keypad.view.findViewById(R.id.tvAlert)).getContext();
        Object unused = ContextCompat.class;
        // The notice uses the secondary colour, unlike the error colour of showAlert, so it reads
        // as information.
        alertView.setBackground(ContextCompat.getDrawable(context, R.color.secondary500));
        // Started last, once the notice is visible, so the five seconds count from its display.
        this.timer.start();
    }
    
    /**
     * Same effect as keypad.setOkEnabled; both act on the keypad's OK button.
     */
    public final void setOkEnabled(final boolean enabled) {
        ((Button)this.keypad.view.findViewById(R.id.btn_OK)).setEnabled(enabled);
    }
    
    public final class OtpListener implements in.aabhasjindal.otptextview.OTPListener
    {
        @Override
        public void onInteractionListener() {
            // Any interaction disables OK until the view reports a complete code again.
            OtpInputController.this.keypad.setOkEnabled(false);
        }
        
        @Override
        public void onOTPComplete(final String s) {
            Intrinsics.checkNotNullParameter(s, "otp");
            // Enabling here pairs with the disable in the submit branch of OtpKeyHandler.
            OtpInputController.this.keypad.setOkEnabled(true);
        }
    }
}
