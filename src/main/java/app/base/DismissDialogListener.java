/*
 * Dialog button listener whose behaviour is picked by an integer variant, with three shared static
 * instances for the variants 0, 1 and 2. Every branch of onClick ends by dismissing the dialog,
 * and the clicked button index is not read.
 */
package app.base;

import android.content.DialogInterface;

import com.app.main.invite.InviteFragment;
import com.app.cybevo.main.activity.CouponsForActionFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int variant;

    public DismissDialogListener(int i) {
        this.variant = i;
    }

    public static final DismissDialogListener dismissForAccount = new DismissDialogListener(0);

    public static final DismissDialogListener dismissForInvite = new DismissDialogListener(1);

    public static final DismissDialogListener dismissForCoupons = new DismissDialogListener(2);

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.variant) {
            case 0:
                BaseActivity companion = BaseActivity.Companion;
                dialog.dismiss();
                break;
            case 1:
                int companion1 = InviteFragment.Companion;
                dialog.dismiss();
                break;
            // Any variant other than 0 or 1, including negative values, lands here.
            default:
                int companion2 = CouponsForActionFragment.Companion;
                dialog.dismiss();
                break;
        }
    }
}
