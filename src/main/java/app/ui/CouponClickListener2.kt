/*
 * Handles clicks for a CouponsFragment, with the action chosen by the kind given at construction.
 * Every branch first checks that the user is signed in, and otherwise sends them to registration.
 * The actions are a presenter refresh with a progress indicator, collapsing or hiding the sliding
 * panel, and opening the system contact picker for phone numbers.
 */
package app.ui

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import com.app.main.CouponsFragment
import com.apphuset.cybevo.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class CouponClickListener2(val owner: CouponsFragment, val kind: Int): View.OnClickListener {
    companion object {
        const val RECYCLER_VIEW = 0
        const val ADD = 1
        const val REMOVE = 2
        const val ADD_2 = 3
    }
    override fun onClick(view: View?) {
        when(kind) {
            // Progress is shown before the refresh request. CouponsObserver turns it off again
            // when a coupon list is delivered to it.
            RECYCLER_VIEW -> {
                if (owner.userSignedIn) {
                    owner.showProgress(show = true)
                    owner.presenter.onRefreshClicked()
                } else owner.goToRegistration()
            }
            ADD -> {
                if (owner.userSignedIn) {
                    (owner.`_$_findCachedViewById`(R.id.slidingLayout) as SlidingUpPanelLayout)
                        .panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                } else owner.goToRegistration()
            }
            REMOVE -> {
                if (owner.userSignedIn) {
                    (owner.`_$_findCachedViewById`(R.id.slidingLayout) as SlidingUpPanelLayout)
                        .panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                } else owner.goToRegistration()
            }
            else -> {
                // Any kind other than 0, 1 or 2 ends up here, not only ADD_2.
                if (owner.userSignedIn) {
                    val pickContact = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                    // The picked phone contact comes back to the fragment's activity result tagged
                    // with request code 2025.
                    owner.startActivityForResult(pickContact, 2025)
                } else owner.goToRegistration()
            }
        }
    }
}
