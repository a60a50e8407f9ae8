/*
 * Provides four shared dialog button listeners. Each only dismisses the dialog, after reading a
 * static member of a different screen class for its mode.
 */
package app.ui;

import android.content.DialogInterface;

import com.app.main.CouponsFragment;
import com.app.narvesen.profile.OwnConsentsSettingsFragment;
import com.app.profile.ProfileFragment;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener CONTENT_DISMISS = new DismissListener(0);

    public static final DismissListener CONSENTS_DISMISS = new DismissListener(1);

    public static final DismissListener OWN_DISMISS = new DismissListener(2);

    public static final DismissListener PROFILE_DISMISS = new DismissListener(3);

    /**
     * Modes 0 to 2 each have their own branch; 3 and any other value use the default branch.
     */
    public final int mode;

    public DismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0: {
                int clinit = CouponsFragment.$r8$clinit;
                // The dialog closes whichever button was pressed, since which is never read.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                of.g_2[] delegatedProperties = com.app.narvesen.main.coupons.CouponsFragment.$$delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int clinit = OwnConsentsSettingsFragment.$r8$clinit;
                dialogInterface.dismiss();
                return;
            }
            default: {
                int clinit = ProfileFragment.$r8$clinit;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
