/*
 * Click handler with two shared instances. Depending on kind, onClick only reads a constant from
 * CouponsForActionFragment or from DealsActivity. It does nothing with the clicked view.
 */
package app.coupons3;

import android.view.View;

import com.app.cybevo.main.activity.CouponsForActionFragment;
import com.app.main.deals.DealsActivity;

public final class NavClickListener implements View.OnClickListener {

    
    public static final NavClickListener FIRST;
    public static final NavClickListener SECOND;
   
    public final int kind;

    public NavClickListener(int kind){
    this.kind = kind;
    }

        @Override
        public final void onClick(View view) {
          switch(kind){

            case 0:
    
        int i = CouponsForActionFragment.DEFAULT_INDEX;
    
                    break;
            
           default:
    
        int i2 = DealsActivity.DEFAULT_INDEX;
        
    }
        }
    
    //static implementation
    
    static{
    // FIRST takes the kind 0 branch; SECOND, with kind 1, takes the default branch.
    FIRST = new NavClickListener(0);
    SECOND = new NavClickListener(1);
    }
   
}
