/*
 * Handles a dialog button press for one of four fragment setups, chosen by the constructor used.
 * Every mode dismisses the dialog first. Two modes then start an SMS app with a prepared message
 * for the phone number typed in the fragment. One mode runs a callback passed in for the positive
 * button, and mode 0 does nothing further.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import app.coupons.BaseFragment;
import com.app.main.CouponsFragment;
import com.app.main.activities.CouponsForActionFragment;
import com.apphuset.cybevo.R;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Ranges from 0 to 3, set by the constructor; 3 is reached through the default branch.
     */
    public final int mode;

    /**
     * Kept as Object and cast back in onClick according to mode. payload is a message String for
     * modes 0, 1 and 3, and a Function0 for mode 2.
     */
    public final Object fragment;

    public final Object payload;

    public DialogClickListener(CouponsFragment couponsFragment, String message) {
        this.mode = 0;
        this.fragment = couponsFragment;
        this.payload = message;
    }

    public DialogClickListener(CouponsForActionFragment couponsForActionFragment, String smsMessage) {
        this.mode = 1;
        this.fragment = couponsForActionFragment;
        this.payload = smsMessage;
    }

    public DialogClickListener(com.app.narvesen.main.activity.CouponsForActionFragment couponsForActionFragment, String smsMessage) {
        this.mode = 3;
        this.fragment = couponsForActionFragment;
        this.payload = smsMessage;
    }

    public DialogClickListener(BaseFragment baseFragment, kotlin.jvm.functions.Function0 onPositiveButtonClick) {
        this.mode = 2;
        this.fragment = baseFragment;
        this.payload = onPositiveButtonClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                CouponsFragment couponsFragment = (CouponsFragment) this.fragment;
                String message = (String) this.payload;
                int clinit = CouponsFragment.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponsFragment, "this$0");
                dialog.dismiss();
                return;
            }
            case 1: {
                CouponsForActionFragment this$0 = (CouponsForActionFragment) this.fragment;
                String smsMessage = (String) this.payload;
                int clinit = CouponsForActionFragment.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialog.dismiss();
                // The EditText with id phoneNumber supplies the number as typed, so entering
                // 12345678 gives the URI smsto:12345678. The cast assumes that view is an EditText
                // in this fragment's layout.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + ((EditText) this$0._$_findCachedViewById(R.id.phoneNumber)).getText()));
                intent.putExtra("sms_body", smsMessage);
                // The SMS app's result comes back to the fragment with request code 2026.
                this$0.startActivityForResult(intent, 2026);
                return;
            }
            case 2: {
                BaseFragment baseFragment = (BaseFragment) this.fragment;
                kotlin.jvm.functions.Function0 onPositiveButtonClick = (kotlin.jvm.functions.Function0) this.payload;
                int clinit = BaseFragment.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPositiveButtonClick, "$onPositiveButtonClick");
                dialog.dismiss();
                // The flag is cleared before the callback runs, so a callback that checks it sees
                // no dialog as showing.
                baseFragment.isDialogShowing = false;
                onPositiveButtonClick.invoke();
                return;
            }
            default: {
                com.app.narvesen.main.activity.CouponsForActionFragment this$02 = (com.app.narvesen.main.activity.CouponsForActionFragment) this.fragment;
                String smsMessage2 = (String) this.payload;
                int clinit = com.app.narvesen.main.activity.CouponsForActionFragment.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                dialog.dismiss();
                // Same SMS flow as mode 1, for the other fragment class of the same simple name.
                Intent intent3 = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + ((EditText) this$02._$_findCachedViewById(R.id.phoneNumber)).getText()));
                intent3.putExtra("sms_body", smsMessage2);
                this$02.startActivityForResult(intent3, 2026);
                return;
            }
        }
    }
}
