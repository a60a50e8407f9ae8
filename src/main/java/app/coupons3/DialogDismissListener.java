/*
 * Dismisses the dialog whose button was clicked, whatever button it was. The static block creates
 * five shared instances, with kinds 0 to 4. Kinds 0 to 3 each read a constant from a fragment or
 * screen class before they dismiss.
 */
package app.coupons3;

import android.content.DialogInterface;

import com.app.cybevo.main.activity.CouponsForActionFragment;
import com.app.main.deals.DealFragment;
import com.app.cybevo.main.coupons.CouponsFragment;
import com.app.cybevo.profile.MyPageFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener DISMISS_COUPONS_ACTION;
    public static final DialogDismissListener DISMISS_COUPONS;
    public static final DialogDismissListener DISMISS_MY_PAGE;

    public static final DialogDismissListener DISMISS_DEFAULT;
    public static final DialogDismissListener DISMISS_DEAL;


    /**
     * Chooses the switch branch; any value other than 0 to 3 falls to the default branch, which
     * only dismisses.
     */
    public final int kind;

    //instance version
    public DialogDismissListener(int kind){
    this.kind = kind;
    }

    @Override
            
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is never read, so positive, negative and neutral buttons all behave
        // the same.
        switch(kind){

            case 0:
    int value = CouponsForActionFragment.DEFAULT_INDEX;
    dialog.dismiss();
    
                    break;
                    
            case 1:
    int i = DealFragment.DEFAULT_FLAG;
    dialog.dismiss();
    
                    break;
                    
            case 2:
    of.g_2[] properties = CouponsFragment.PROPERTIES;
    dialog.dismiss();
        
                    break;
                    
            case 3:

    int index = MyPageFragment.DEFAULT_INDEX;
        
                    dialog.dismiss();
                    break;
                    
            default:

                dialog.dismiss();
                
        }
    }
    
    //static version
    static{
    // Each shared instance gets its own kind; note that DISMISS_DEAL takes kind 1 and
    // DISMISS_COUPONS takes kind 2.
    DISMISS_COUPONS_ACTION = new DialogDismissListener(0);
    DISMISS_DEAL = new DialogDismissListener(1);
    DISMISS_COUPONS = new DialogDismissListener(2);
    DISMISS_MY_PAGE = new DialogDismissListener(3);
    DISMISS_DEFAULT = new DialogDismissListener(4);
    
    }
}
