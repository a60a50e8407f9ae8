/*
 * Handles clicks on the offers screen, with the action chosen by the mode given at construction.
 * Mode 0 opens the system phone-contact picker with request code 2025, which is the same code the
 * coupons screen uses. Any other mode submits the phone input to the share handler and then resets
 * that handler.
 */
package app.coupons2;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.cybevo.main.coupons.OffersFragment;

import kotlinjvm.Intrinsics;

import auth.entry.PhoneInputController;

public final class OffersClickListener implements View.OnClickListener {
    public final int mode;
    public final OffersFragment fragment;

    public OffersClickListener(OffersFragment offersFragment, int mode) {
        this.mode = mode;
        this.fragment = offersFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Fragment pickingFragment = this.fragment;
                int position = OffersFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(pickingFragment, "this$0");
                pickingFragment.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2025);
                return;
            default:
                OffersFragment offersFragment = this.fragment;
                int position2 = OffersFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(offersFragment, "this$0");
                // The phone input controller must already be set on the fragment, or the check on
                // the next line fails.
                PhoneInputController phoneInputController = offersFragment.phoneInputController;
                Intrinsics.checkNotNull(phoneInputController);
                phoneInputController.submit(offersFragment.shareHandler);
                // The reset comes after the submit call, so the handler starts fresh for the next
                // share.
                offersFragment.shareHandler.reset();
                return;
        }
    }
}
