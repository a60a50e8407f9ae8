/*
 * Provides the coupons screen as a CouponsFragment subclass, supplying its section id and menu,
 * caching view lookups and showing the share-result dialogs. The base class calls the overridden
 * hooks, and the share outcomes arrive through the three alert methods. An already-shared coupon
 * gets a dialog, then the phone field is cleared and the sliding panel is hidden. A failed share
 * shakes the share button before its dialog opens. Views are cached lazily by id and the cache is
 * emptied when the view is destroyed.
 */
package com.app.main.deals

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.coupons3.DialogDismissListener
import com.app.main.CouponsFragment
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.translation.AppStrings
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dialogs.ConsentDismissListener
import dialogs.FragmentDismissListener

class DealFragment : CouponsFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Views looked up by id, kept until the view is destroyed
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private val sectionId: Long = Sections.Coupons.number
    private val menuResId: Int = R.menu.coupon

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so keeping them would hand stale
        // views to lookups made after the view is recreated.
        viewCache.clear()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks an id up in the current view only on a cache miss and stores the hit. A missing view
     * or id returns null without caching, so a later call can still succeed.
     */
    override fun findCachedViewById(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = this.view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun getSectionId(): Long = sectionId

    override fun getMenuId(): Int = menuResId

    override fun showSectionName(sectionName: LiveData<String>) {
        // no-op
    }

    override fun showAlreadySharedAlert(coupon: Coupon) {
        val context = context ?: return
        val builder = AlertDialog.Builder(
            context,
            R.style.DefaultAlertDialogStyle
        ).apply {
            // The message template gets the coupon's contentId through String.format.
            setMessage(
                String.format(
                    AppStrings.INSTANCE.sharedByAppMessage,
                    coupon.contentId
                )
            )
            setPositiveButton(
                AppStrings.INSTANCE.continueButton,
                FragmentDismissListener.DEAL
            )
        }

        builder.create().show()
        (findCachedViewById(R.id.phoneNumber) as EditText).text.clear()
        val panel = findCachedViewById(R.id.slidingLayout) as SlidingUpPanelLayout
        panel.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    override fun showShareAlert(message: String?) {
        val context = context ?: return
        val builder = AlertDialog.Builder(
            context,
            R.style.DefaultAlertDialogStyle
        ).apply {
            setMessage(
                AppStrings.INSTANCE.shareByUrlMessage
            )
            setPositiveButton(
                AppStrings.INSTANCE.continueButton,
                DialogDismissListener.DISMISS_DEAL
            )
        }
        builder.create().show()

    }

    override fun showCouldNotShareAlert(message: String?) {
        val shareButton = findCachedViewById(R.id.shareCoupon) as CircularProgressButton?
        val animatorSet = AnimatorSet()
        // The offsets swing by 35, 15 and then 6 pixels over one second and end at 0, so the
        // button shakes and settles back where it started.
        animatorSet.setDuration(1000).playTogether(
            ObjectAnimator.ofFloat(
                shareButton,
                "translationX",
                0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f
            )
        )
        animatorSet.start()
        // The shake needs no context, but the dialog does and is skipped when the fragment is
        // detached.
        val context = context ?: return
        val builder = AlertDialog.Builder(context)
            .apply { setMessage(message ?: AppStrings.INSTANCE.shareFailMessage) }
            .apply { setPositiveButton(AppStrings.INSTANCE.continueButton, ConsentDismissListener.DEAL) }
        builder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onPause() {
        super.onPause()
        (findCachedViewById(R.id.couponsPager) as ViewPager2).clearAnimation()
    }

    override fun showProgress(show: Boolean, message: String?) {
        (activity as DealsActivity).showProgress(show)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        (findCachedViewById(R.id.phoneNumber) as EditText).apply {
            typeface = Typeface.DEFAULT
        }
    }

}
