/*
 * Dialog button listener selected by an integer variant and shared as four static instances for
 * variants 0 to 3. Each branch of onClick dismisses the dialog whichever button was pressed, so
 * every instance closes the dialog the same way.
 */
package app.base;

import android.content.DialogInterface;

import com.app.main.activities.CouponsForActionFragment;
import com.app.cybevo.main.coupons.OffersFragment;

public final class DismissOptionListener implements DialogInterface.OnClickListener {

    public final int variant;

    public DismissOptionListener(int i) {
        this.variant = i;
    }

    public static final DismissOptionListener dismissForHelp = new DismissOptionListener(0);

    public static final DismissOptionListener dismissForActions = new DismissOptionListener(1);

    public static final DismissOptionListener dismissForActionsAlt = new DismissOptionListener(2);

    public static final DismissOptionListener dismissForOffers = new DismissOptionListener(3);

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.variant) {
            case 0:
                int companion = BaseFragment.Companion;
                dialog.dismiss();
                break;
            case 1:
                int companion1 = CouponsForActionFragment.Companion;
                dialog.dismiss();
                break;
            case 2:
                int companion2 = com.app.cybevo.main.activity.CouponsForActionFragment.Companion;
                dialog.dismiss();
                break;
            // Variant 3 and every value outside 0 to 2 end up here.
            default:
                int companion3 = OffersFragment.Companion;
                dialog.dismiss();
                break;
        }
    }
}
