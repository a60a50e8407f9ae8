/*
 * Shows the offers section as a list of coupon cards, each of which opens its content link in
 * BrowserActivity when tapped. Before the browser starts, the adapter disables the fragment's
 * content layout so that repeated taps are ignored. When the browser returns, onResume enables the
 * layout again and onActivityResult shows progress and asks the presenter to refresh. The request
 * code 2026 ties the launch in the adapter to the result handling here.
 */
package com.app.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.ui.view.ViewUtils.setEnabledRecursive

import app.ui.CouponsAdapter
import app.ui.GestureTouchListener

import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections

class ActionsFragment : CouponsFragment() {

    override val sectionId: Long get() = Sections.Offers.number

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this request code triggers a refresh, whatever its resultCode, so closing
        // the browser with back also reloads the list.
        if (requestCode == 2026) {
            showProgress(true)
            presenter.onRefreshClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        val contentLayout = requireView().findViewById<LinearLayout>(R.id.contentLayout)
        // This undoes the disabling done in the item click listener. It runs on every resume,
        // including the first one, when nothing had been disabled.
        setEnabledRecursive(contentLayout, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE
    }

    override fun createAdapter() = ActionsAdapter(this)

    class ActionsAdapter(fragment: Fragment) : CouponsAdapter(fragment) {

        // Only the top image is bound here. fragment.context is null once the fragment is
        // detached, and then no image load starts.
        override fun bindItem(item: Coupon, holder: CouponsViewHolder) {
            fragment.context?.let {
                Glide.with(it)
                        .load(item.topImageUrl)
                        .into(holder.topImage)
            }
        }

        // Left empty, and hasBackUrl always returns false, so no back image is ever loaded for
        // these items.
        override fun loadBackImage(item: Coupon, holder: CouponsViewHolder) {

        }

        override fun hasBackUrl(item: Coupon): Boolean {
            return false
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: CouponsViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // A single tap on the scrollable area counts as a click on the whole item
            val gestureDetector = GestureDetector(holder.itemView.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    holder.itemView.callOnClick()
                    return true
                }
            })
            // The scroll view would otherwise take taps inside it, so the gesture detector turns a
            // confirmed single tap into a click on the item.
            holder.scrollView?.setOnTouchListener(GestureTouchListener(gestureDetector, 0))
            holder.itemView.setOnClickListener {
                // Content is disabled before the browser opens so further taps are ignored
                coupons[position].contentUrl?.let {
                    setEnabledRecursive(fragment.requireView().findViewById<LinearLayout>(R.id.contentLayout), false)
                    // If a coupon's contentUrl is null, tapping it does nothing and the layout
                    // stays enabled.
                    fragment.startActivityForResult(Intent(fragment.context, BrowserActivity::class.java).putExtra("url", it), 2026)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsViewHolder {
            val layoutInflater = LayoutInflater.from(fragment.context)
            // Passing the parent with attachToRoot false gives the item the parent's layout params
            // and leaves attaching the view to the RecyclerView.
            val view = layoutInflater.inflate(R.layout.list_item_activity, parent, false)
            return CouponsViewHolder(view)
        }
    }
}
