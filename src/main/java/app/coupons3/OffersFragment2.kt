/*
 * Specialises CouponsForActionFragment for offers. It supplies the offers and loyalty section
 * numbers, hides the empty view, re-enables the main container on resume and refreshes coupons
 * when a result arrives for request code 2026. Its OffersCouponAdapter binds only a front image,
 * reports no back URL, and sends single taps on a card's scroll view to the same click listener as
 * the card.
 */
package app.coupons3

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.CouponListAdapter
import app.ui.GestureTouchListener
import app.ui.ItemClickListener
import app.ui.view.ViewUtils
import com.app.cybevo.main.activity.CouponsForActionFragment
import com.apphuset.cybevo.R
import com.bumptech.glide.b_2
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections

open class OffersFragment2 : CouponsForActionFragment() {

    private val offersSection: Long = Sections.Offers.number
    private val loyaltySection: Long = Sections.Loyalty.number

    override fun getLoyaltySection(): Long {
        return loyaltySection
    }

    override fun getOffersSection(): Long {
        return offersSection
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is nullable, so a layout without emptyView causes no error.
        val emptyView = requireView().findViewById(R.id.emptyView) as TextView?
        emptyView?.visibility = View.GONE

    }

    override fun createAdapter(): CouponListAdapter {
        return OffersCouponAdapter(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the container is enabled again whenever the fragment returns to
        // the foreground.
        val root = requireView().findViewById(R.id.mainContainer) as FrameLayout
        ViewUtils.setEnabledRecursive(root, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2026) {
            // Progress is shown before the refresh; CouponsObserver hides it again when a coupon
            // list is delivered.
            showProgress(true)
            presenter.onRefreshClicked()
        }
    }

    override fun showUser(visible: Boolean) {}

    /**
     * The fragment must be attached when the adapter is built, because its context is
     * force-unwrapped here.
     */
    class OffersCouponAdapter(val fragment: Fragment) : app.coupons3.CouponAdapter(fragment.context!!) {

        override fun hasBackUrl(item: Coupon): Boolean {
            return false
        }

        override fun bindFront(item: Coupon, holder: CouponListAdapter.CouponViewHolder) {
            // Only the front side is bound: topImageUrl and the holder's image view are passed
            // through the b_2 call chain.
            b_2.e(context).l(item.topImageUrl).y(holder.getImageView())
        }

        override fun bindBackground(item: Coupon, holder: CouponListAdapter.CouponViewHolder) {

        }

        @SuppressLint("ClickableViewAccessibility")
        public override fun onBindViewHolder(holder: CouponListAdapter.CouponViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            holder as CouponViewHolder

            val tapListener = OffersCouponAdapter.TapListener(holder)
            val d = GestureDetector(holder.itemView.context, tapListener)

            if (holder.scrollView != null) {
                // A scroll view consumes touches itself, so they are fed to the detector, and
                // TapListener turns a single tap into a card click.
                holder.scrollView!!.setOnTouchListener(GestureTouchListener(d, 1))
            }
            // The click listener keeps the position the holder had at bind time.
            holder.itemView.setOnClickListener(ItemClickListener(this, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListAdapter.CouponViewHolder {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.list_item_activity, parent, false)
            return CouponAdapter.CouponViewHolder(view)
        }

        internal class TapListener(private val holder: CouponListAdapter.CouponViewHolder) : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // onSingleTapConfirmed fires only after a double tap is ruled out. callOnClick
                // runs the ItemClickListener set on itemView, and returning true marks the tap as
                // handled.
                holder.itemView.callOnClick()
                return true
            }
        }
    }

    companion object {

        const val FLAG_NONE = 0
    }

}
