/*
 * Routes a click on the coupons screen to one of three actions, chosen by the mode fixed at
 * construction, so one listener class can serve several buttons. Mode 0 opens the system
 * phone-contact picker only for a logged-in user and otherwise sends the user to registration.
 * Mode 1 opens the picker without that check. Any other mode submits the fragment's phone input to
 * its share listener and then resets that listener.
 */
package app.coupons2;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.cybevo.main.coupons.CouponsFragment;

import kotlinjvm.Intrinsics;

import reflect.KProperty;

import auth.entry.PhoneInputController;

public final class CouponsClickListener implements View.OnClickListener {
    public final int mode;
    public final CouponsFragment fragment;

    public CouponsClickListener(CouponsFragment couponsFragment, int mode) {
        this.mode = mode;
        this.fragment = couponsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CouponsFragment couponsFragment = this.fragment;
                KProperty[] properties = CouponsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(couponsFragment, "this$0");
                if (couponsFragment.userLoggedIn) {
                    // Request code 2025 comes back with the picked contact, so the fragment's
                    // result handling must match the same code.
                    couponsFragment.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2025);
                    return;
                } else {
                    couponsFragment.startRegistrationScreen();
                    return;
                }
            case 1:
                Fragment pickingFragment = this.fragment;
                KProperty[] properties2 = CouponsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(pickingFragment, "this$0");
                // Unlike mode 0, this path does not check the login flag before opening the
                // picker.
                pickingFragment.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2025);
                return;
            // Every mode other than 0 and 1 falls through to the share submission.
            default:
                CouponsFragment sharingFragment = this.fragment;
                KProperty[] properties3 = CouponsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(sharingFragment, "this$0");
                PhoneInputController phoneInputController = sharingFragment.phoneInput;
                // The fragment's phone input must already be set before this button can be
                // clicked.
                Intrinsics.checkNotNull(phoneInputController);
                phoneInputController.submit(sharingFragment.shareSubmitListener);
                // The reset comes after the submit call, so the listener is cleared for the next
                // share.
                sharingFragment.shareSubmitListener.reset();
                return;
        }
    }
}
