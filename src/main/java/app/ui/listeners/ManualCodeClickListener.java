/*
 * Handles dialog buttons on the manual code screen, chosen by mode. Modes 0 and 1 clear the
 * entered code, refocus the OTP view and, 500 ms later, post an ActivateButtonUpdater so the
 * button reflects the emptied field. Any other mode returns a result to the caller and closes the
 * activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.narvesen.scan.CodeManualFragment;
import com.apphuset.cybevo.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ManualCodeClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final CodeManualFragment fragment;

    public ManualCodeClickListener(CodeManualFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.mode) {
            case 0: {
                // Clear the entered code and re-evaluate the activate button shortly after
                dialogInterface.dismiss();
                OtpTextView otpView = (OtpTextView) this.fragment.requireView().findViewById(R.id.otpView);
                if (otpView != null) {
                    otpView.setOTP("");
                }
                ((OtpTextView) this.fragment.requireView().findViewById(R.id.otpView)).requestFocusOTP();
                ((CircularProgressButton) this.fragment.requireView().findViewById(R.id.activateButton)).postDelayed(new ActivateButtonUpdater(this.fragment, 1), 500L);
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                OtpTextView otpView = (OtpTextView) this.fragment.requireView().findViewById(R.id.otpView);
                if (otpView != null) {
                    otpView.setOTP("");
                }
                ((OtpTextView) this.fragment.requireView().findViewById(R.id.otpView)).requestFocusOTP();
                ((CircularProgressButton) this.fragment.requireView().findViewById(R.id.activateButton)).postDelayed(new ActivateButtonUpdater(this.fragment, 0), 500L);
                return;
            }
            default: {
                // Close the screen and tell the caller to close as well
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.putExtra("close", "1");
                // Result code -1 is Activity.RESULT_OK; the caller receives the extra close=1
                // before finish closes this screen.
                this.fragment.requireActivity().setResult(-1, intent);
                this.fragment.requireActivity().finish();
                return;
            }
        }
    }
}
