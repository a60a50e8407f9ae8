/*
 * Opens a tapped item's content URL in BrowserActivity, for either an ActionsFragment adapter or
 * an OffersFragment2 adapter. position is the item's index into that adapter's coupons. Offers
 * taps also need a signed-in user, or registration opens instead. In both cases the fragment's
 * content is disabled just before the browser starts.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.app.main.ActionsFragment
import com.app.main.BrowserActivity
import com.apphuset.cybevo.R
import app.coupons3.OffersFragment2
import app.ui.view.ViewUtils

/**
 * Being private, this constructor is reached only through the two typed constructors. That keeps
 * kind consistent with owner's real type, so the casts in onClick hold.
 */
class ItemClickListener private constructor(val kind: Int, val owner: Any, val position: Int): View.OnClickListener {
    companion object {
        const val ITEM_1 = 0
        const val ITEM_2 = 1
    }

    constructor(owner: ActionsFragment.ActionsAdapter, position: Int): this(ITEM_1, owner, position)

    constructor(owner: OffersFragment2.CouponAdapter, position: Int): this(ITEM_2, owner, position)

    override fun onClick(view: View) {
        when(kind) {
            ITEM_1 -> {
                owner as ActionsFragment.ActionsAdapter
                val fragment: ActionsFragment = owner.fragment as ActionsFragment
                val contentLayout = fragment.`_$_findCachedViewById`(R.id.contentLayout) as LinearLayout
                // Content is disabled before the browser opens so further taps are ignored. When
                // contentUrl is null, nothing is launched and the content stays enabled.
                owner.coupons[position].contentUrl?.let {
                    ViewUtils.setEnabledRecursive(contentLayout, enabled = false)
                    val intent = Intent(fragment.context, BrowserActivity::class.java)
                    intent.putExtra("url", it)
                    // The browser is started from the adapter's fragment with request code 2026.
                    // This listener never re-enables contentLayout, so it stays disabled until
                    // other code enables it.
                    owner.fragment.startActivityForResult(intent, 2026)
                }
            }
            else -> {
                owner as OffersFragment2.CouponAdapter
                val fragment: OffersFragment2 = owner.fragment as OffersFragment2
                if (fragment.userSignedIn) {
                    val contentLayout = fragment.`_$_findCachedViewById`(R.id.mainContainer) as FrameLayout
                    // As in the actions branch, a null contentUrl does nothing and leaves
                    // mainContainer enabled.
                    owner.coupons[position].contentUrl?.let {
                        ViewUtils.setEnabledRecursive(contentLayout, enabled = false)
                        // Unlike the actions branch, the Intent's context here comes from the
                        // adapter rather than from the fragment.
                        val intent = Intent(owner.context, BrowserActivity::class.java)
                        intent.putExtra("url", it)
                        owner.fragment.startActivityForResult(intent, 2026)
                    }
                } else fragment.goToRegistration()
            }
        }
    }
}
