/*
 * Posted with a delay by ManualCodeClickListener, it sets the activate button's enabled state from
 * the OTP view's current text. Both mode values run the same check, so the mode a caller passes
 * does not change the outcome.
 */
package app.ui.listeners;

import android.widget.Button;

import com.app.narvesen.scan.CodeManualFragment;
import com.apphuset.cybevo.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivateButtonUpdater implements Runnable {
    public final int mode;
    public final CodeManualFragment fragment;

    public ActivateButtonUpdater(CodeManualFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Enables the activate button only when an 8-character code is entered
    @Override
    public final void run() {
        boolean enabled = true;
        switch (this.mode) {
            case 0: {
                // requireView throws if the fragment has no view, so this must run while the view
                // still exists.
                Button button = (CircularProgressButton) this.fragment.requireView().findViewById(R.id.activateButton);
                OtpTextView otpView = (OtpTextView) this.fragment.requireView().findViewById(R.id.otpView);
                String otp;
                // Any failed step disables the button: a missing view, a null OTP, or a length
                // such as 7 or 9; only a length of exactly 8 leaves enabled true.
                if (otpView == null || (otp = otpView.getOtp()) == null || otp.length() != 8) {
                    enabled = false;
                }
                button.setEnabled(enabled);
                return;
            }
            default: {
                Button button = (CircularProgressButton) this.fragment.requireView().findViewById(R.id.activateButton);
                OtpTextView otpView = (OtpTextView) this.fragment.requireView().findViewById(R.id.otpView);
                String otp;
                if (otpView == null || (otp = otpView.getOtp()) == null || otp.length() != 8) {
                    enabled = false;
                }
                button.setEnabled(enabled);
                return;
            }
        }
    }
}
