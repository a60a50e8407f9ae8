/*
 * Handles clicks on the coupons-for-action screen. A user who is not signed in is sent to
 * registration in every branch. For a signed-in user, kind 0 collapses the sliding panel, kind 1
 * hides it, and any other kind opens a phone-contact picker whose result returns to the fragment.
 */
package app.coupons3;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.app.cybevo.main.activity.CouponsForActionFragment;
import com.apphuset.cybevo.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class PanelClickListener implements View.OnClickListener {
    
    public final CouponsForActionFragment fragment;

    /**
     * 0 collapses the panel, 1 hides it, and any other value opens the contact picker.
     */
    public final int kind;
    
    public PanelClickListener(CouponsForActionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    
    }

    @Override
    public final void onClick(View view) {
        
               switch(kind){

            case 0:

    int index1 = CouponsForActionFragment.DEFAULT_INDEX;
    // signedIn is read at click time, so signing in after this listener was created takes effect
    // on the next click.
    if(fragment.signedIn) {
        ((SlidingUpPanelLayout) fragment.findCachedView(R.id.slidingLayout)).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    } else fragment.goToRegistration();
    
                    break;
                    
            case 1:

    int index2 = CouponsForActionFragment.DEFAULT_INDEX;
    if(fragment.signedIn) {
        ((SlidingUpPanelLayout) fragment.findCachedView(R.id.slidingLayout)).setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }
    else fragment.goToRegistration();
                    
                    
                    break;
                    
            default:

    int i = CouponsForActionFragment.DEFAULT_INDEX;
    if(fragment.signedIn){
         // ACTION_PICK on the phone-number content URI lets the user choose one phone entry;
         // request code 2025 is what the fragment's result handler has to match.
         fragment.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2025);
    }
    else fragment.goToRegistration();
    
        }
            
    }
}
