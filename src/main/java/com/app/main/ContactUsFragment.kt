/*
 * Shows the contact-us section on top of the coupon fragment machinery. All options menu items are
 * hidden, the toolbar logo is turned off, and the section title is set again on resume. The
 * section's coupons are not listed: the first one gives the header image and, through pageUrl, the
 * page that the submit button opens in BrowserActivity. Until data arrives, pageUrl keeps its
 * initial value.
 */
package com.app.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import app.ui.ForwardingObserver

import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring

class ContactUsFragment : CouponsFragment() {

    override fun getSectionId(): Long = Sections.ContactUs.number

    override fun getLayoutId() = R.layout.fragment_contact_us

    var pageUrl: String = "https://shop.example/"

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Every item is hidden each time the menu is prepared, including items added by super or
        // by the host activity.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            menuItem.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is posted to the view's queue, so it is set after onResume returns. If no view
        // exists yet, nothing is posted.
        view?.post {
            val toolbar = activity as? AppCompatActivity
            toolbar?.supportActionBar?.setTitle(AppStrings.INSTANCE.titleContactUsSection)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setToolbarLogoVisible(false)

        // This is a safe cast, so a host that is not an AppCompatActivity simply gets no title.
        val toolbar = activity as? AppCompatActivity
        toolbar?.supportActionBar?.setTitle(AppStrings.INSTANCE.titleContactUsSection)

        // pageUrl is read at click time, so the button opens the latest URL taken from the section
        // data. The debounced listener guards against launching the browser twice from a quick
        // double tap.
        requireView().findViewById<CircularProgressButton>(R.id.submit).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                val intent = Intent(context, BrowserActivity::class.java)
                intent.putExtra("url", pageUrl)
                startActivity(intent)
            }
        })
    }

    override fun decorateLayout(layout: View) = layout.apply {
        Restring.text(this, R.id.submit, "generic_button_contact_us")
        Restring.text(this, R.id.textContactUs, "generic_label_contact_us")
    }

    /**
     * Left empty, so the section name is never displayed on this screen.
     */
    override fun showSectionName(sectionName: LiveData<String?>) {
    }

    override fun showSectionData(section: LiveData<List<Coupon>?>) {
        // The observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed.
        section.observe(viewLifecycleOwner, ForwardingObserver({
            // An empty list changes nothing: the image stays as it was and pageUrl keeps its
            // previous value.
            if (it.isNotEmpty()) {
                val coupon = it[0]
                // Only the first coupon is used. A null contentUrl leaves the earlier pageUrl in
                // place.
                Glide.with(requireView().findViewById<ImageView>(R.id.image))
                        .load(coupon.topImageUrl)
                        .into(requireView().findViewById<ImageView>(R.id.image))
                // The first coupon's content link becomes the target of the contact button
                coupon.contentUrl?.also { url ->
                    pageUrl = url
                }
            }
        }, 0))
    }
}
