package registration;

import android.widget.CompoundButton;

import com.app.cybevo.auth.registration.RegistrationFragment;

import auth.entry.PhoneInputController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the fragment's phone keypad when the button becomes checked. Unchecking does nothing.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final RegistrationFragment fragment;

    public CheckedChangeListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RegistrationFragment fragment = this.fragment;
        int DEFAULT_INDEX = RegistrationFragment.DEFAULT_VALUE;
        // Throws if the fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isChecked) {
            PhoneInputController phoneInputController = fragment.phoneInputController;
            // Nothing happens while phoneInputController is null.
            if (phoneInputController != null) {phoneInputController.keypad.setAlertVisible(false);}
        }
    }
}
